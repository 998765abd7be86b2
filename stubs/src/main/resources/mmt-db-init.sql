-- Stand-in for the maker's Oracle schema objects that no entity maps: run once by MmtSessionFactory after
-- Hibernate created the entity tables (H2, MODE=Oracle). Statements end with ';' at the end of a line.
-- The visitor shards Other_Visitor_N / Member_Visitor_N are created in Java (MmtDbFunctions.createVisitorShards).

-- sequences
create sequence MMT_ID_SEQ start with 1 increment by 1;
create sequence REG_COOKIE_SEQ start with 1 increment by 1;
create sequence cor_friendlink_sort_seq start with 1 increment by 1;

-- corp: tables that only native SQL names
create table champion_keyword (
	kwd_id number(19,0) primary key,
	providerid number(19,0),
	keyword varchar2(200),
	begindate date,
	enddate date,
	state varchar2(10)
);
create table champion_keyword_info (
	kwd_id number(19,0),
	infoid number(19,0),
	infotype varchar2(10),
	states varchar2(10)
);
create table Member_Notice (
	id number(19,0) primary key,
	display varchar2(10),
	position varchar2(10),
	startdate date,
	enddate date,
	referedrange varchar2(500),
	cgt_memtype varchar2(500),
	noticetype varchar2(10),
	pubdate date,
	title varchar2(500),
	content clob,
	system varchar2(10)
);
create table Member_Notice_Trade (
	noticeid number(19,0),
	areaid varchar2(50)
);
create table Busin_Assign_Provider (
	bc_id number(19,0),
	recproviderid number(19,0),
	state varchar2(10)
);
create table COR_BACKLIST (
	providerid number(19,0),
	states varchar2(10),
	FLAG varchar2(10)
);
create table cor_canuse_keyword (
	id number(19,0),
	providerid number(19,0),
	keyword varchar2(200),
	pubdate date
);
-- the refuse reasons that RefuseCaseDao clears: table_id is one of its table codes, pk_id the row's key
create table refuse_case (
	table_id varchar2(3) not null,
	pk_id varchar2(20) not null,
	field_id varchar2(6),
	reason varchar2(2000),
	pubdate date
);
create table common_property (
	name varchar2(200) primary key,
	content varchar2(4000)
);

-- the forbidden-word source of MmtForbidden and SearchScreenKeyword: keyword is a regular expression (a plain
-- word matches itself); kwtype '1' blocking word (屏蔽词), '2' medicine word, '0' doubtful word (疑似词)
create table mmt_screen_keyword (
	id number(19,0) primary key,
	keyword varchar2(200) not null,
	kwtype varchar2(1) default '1' not null,
	states varchar2(1) default '0' not null
);

-- matchmanual: the history twin of buyinfo_manualmatch (entity BuyinfoManualmatch)
create table buyinfo_manualmatch_his as select * from buyinfo_manualmatch where 1 = 0;

-- the schema functions b2bsql.UsrExists / b2bsql.EmailExists and the procedure UpdateAllBusFrdValue
create schema if not exists b2bsql;
create alias b2bsql.UsrExists for 'com.hc360.mmt.db.dao.util.MmtDbFunctions.usrExists';
create alias b2bsql.EmailExists for 'com.hc360.mmt.db.dao.util.MmtDbFunctions.emailExists';
create alias UpdateAllBusFrdValue for 'com.hc360.mmt.db.dao.util.MmtDbFunctions.updateAllBusFrdValue';
