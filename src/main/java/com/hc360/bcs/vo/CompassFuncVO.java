/*
 * Collects one dated set of shop score inputs and display strings, where most numeric setters also
 * feed two running totals. Each of eight count setters adds its argument to content_score, and
 * each of four setters (businwin, photowin, shopkeeper, comptv) adds its argument to column_score.
 * getFunc_score returns a stored func_score when it is nonzero, and otherwise the sum of
 * column_score, content_score and add_score. The totals start at 0.0 and are only ever added to,
 * so they are complete only after every contributing setter has been called once.
 */
package com.hc360.bcs.vo;

public class CompassFuncVO {
	private String identifyDate;
	
	/**
	 * No setter; starts at 0.0 and is raised by setPhotocount, setCorinfocount, setBusinwincount,
	 * setBusinseriescount, setShopkeepercount, setAlbumcount, setPhotowincount and setProcount.
	 */
	private double content_score;
	
    private double content_percent;
	
	/**
	 * No setter; starts at 0.0 and is raised only by setBusinwin, setPhotowin, setShopkeeper and
	 * setComptv.
	 */
	private double  column_score;
	
	private double  column_percent;
	
	private double  add_score;
	
    /**
     * When nonzero, getFunc_score returns this value instead of computing the sum.
     */
    private double  func_score;
    
    private double func_percent;

    private double businwin;
	private double photowin;
	private double shopkeeper;
	private double businwincount;
	private double photowincount;
	private double procount;
	private double businseriescount;
	private double shopkeepercount;
	private double comptv;
	private double albumcount;
	private double photocount;
	private double corinfocount;
	

	private String businwinflash;
	private String albumwinflash;
	private String albumflash;
	private String advert;
	private String recomm;
	private String poppro;
	private String poster;
	
	
	public double getAlbumcount() {
		return albumcount;
	}
    public double getPhotocount() {
		return photocount;
	}

	public void setPhotocount(double photocount) {
		// The total keeps every value ever passed. Calling with 3 and then 4 leaves photocount at
		// 4 but raises content_score by 7, so each count should be set once.
		this.content_score=this.content_score+photocount;
		this.photocount = photocount;
	}

	public double getCorinfocount() {
		return corinfocount;
	}

	public void setCorinfocount(double corinfocount) {
		this.content_score=this.content_score+corinfocount;
		this.corinfocount = corinfocount;
	}



	public double getComptv() {
		return comptv;
	}

	public String getIdentifyDate() {
		return identifyDate;
	}

	public void setIdentifyDate(String identifyDate) {
		this.identifyDate = identifyDate;
	}

	public double getBusinwin() {
		return businwin;
	}

	public double getPhotowin() {
		return photowin;
	}

	public double getShopkeeper() {
		return shopkeeper;
	}

	public double getBusinwincount() {
		return businwincount;
	}

	public double getPhotowincount() {
		return photowincount;
	}

	public double getProcount() {
		return procount;
	}

	public double getBusinseriescount() {
		return businseriescount;
	}

	public double getShopkeepercount() {
		return shopkeepercount;
	}

	public void setBusinwin(double businwin) {
		// This setter adds to column_score the same way the count setters add to content_score. A
		// negative argument lowers the total.
		this.column_score=this.column_score+businwin;
		this.businwin = businwin;
	}

	public void setPhotowin(double photowin) {
		this.column_score=this.column_score+photowin;
		this.photowin = photowin;
	}


	public void setShopkeeper(double shopkeeper) {
		this.column_score=this.column_score+shopkeeper;
		this.shopkeeper = shopkeeper;
	}

	public void setComptv(double comptv) {
		this.column_score=this.column_score+comptv;
		this.comptv = comptv;
	}

	
	public void setBusinwincount(double businwincount) {
		this.content_score=this.content_score+businwincount;
		this.businwincount = businwincount;
	}

	public void setBusinseriescount(double businseriescount) {
		this.content_score=this.content_score+businseriescount;
		this.businseriescount = businseriescount;
	}

	public void setShopkeepercount(double shopkeepercount) {
		this.content_score=this.content_score+shopkeepercount;
		this.shopkeepercount = shopkeepercount;
	}

	public void setAlbumcount(double albumcount) {
		this.content_score=this.content_score+albumcount;
		this.albumcount = albumcount;
	}

	public void setPhotowincount(double photowincount) {
		this.content_score=this.content_score+photowincount;
		this.photowincount = photowincount;
	}

	public void setProcount(double procount) {
		this.content_score=this.content_score+procount;
		this.procount = procount;
	}

	public double getAdd_score() {
		return add_score;
	}

	/**
	 * Plain assignment that is not accumulated; add_score reaches a total only through
	 * getFunc_score.
	 */
	public void setAdd_score(double add_score) {
		this.add_score = add_score;
	}

	public double getContent_percent() {
		return content_percent;
	}

	/**
	 * Percent fields are stored as given; nothing here derives them from the scores.
	 */
	public void setContent_percent(double content_percent) {
		this.content_percent = content_percent;
	}

	public double getColumn_percent() {
		return column_percent;
	}

	public void setColumn_percent(double column_percent) {
		this.column_percent = column_percent;
	}

	public double getContent_score() {
		return content_score;
	}

	public double getColumn_score() {
		return column_score;
	}

	public double getFunc_score() {
		// This is an exact zero test on a double. With func_score 0.0 and column 3, content 5, add
		// 2, the result is 10.0; a func_score of 7.5 is returned as is.
		if(this.func_score!=0){
			return func_score;
		}
		else{
			return column_score+content_score+add_score;
		}
	}
	

	public String getBusinwinflash() {
		return businwinflash;
	}

	public void setBusinwinflash(String businwinflash) {
		this.businwinflash = businwinflash;
	}

	public String getAlbumwinflash() {
		return albumwinflash;
	}

	public void setAlbumwinflash(String albumwinflash) {
		this.albumwinflash = albumwinflash;
	}

	public String getAlbumflash() {
		return albumflash;
	}

	public void setAlbumflash(String albumflash) {
		this.albumflash = albumflash;
	}

	public String getAdvert() {
		return advert;
	}

	public void setAdvert(String advert) {
		this.advert = advert;
	}

	public String getRecomm() {
		return recomm;
	}

	public void setRecomm(String recomm) {
		this.recomm = recomm;
	}

	public String getPoppro() {
		return poppro;
	}

	public void setPoppro(String poppro) {
		this.poppro = poppro;
	}

	public String getPoster() {
		return poster;
	}

	public void setPoster(String poster) {
		this.poster = poster;
	}

	public double getFunc_percent() {
		return func_percent;
	}

	public void setFunc_percent(double func_percent) {
		this.func_percent = func_percent;
	}
	
	

}
