// Stand-in for the maker's com.hc360.mmt.common.jms.SysInfoObject (system-notification message: template id, business chance, message box, mail).
package com.hc360.mmt.common.jms;

import java.io.Serializable;

public class SysInfoObject implements Serializable {

	private static final long serialVersionUID = 1L;

	private long infoid;
	private CatBusiness catBusiness;
	private CatMessage catMessage;
	private ParamEmail paramEmail;

	public long getInfoid() {
		return infoid;
	}

	public void setInfoid(long infoid) {
		this.infoid = infoid;
	}

	public CatBusiness getCatBusiness() {
		return catBusiness;
	}

	public void setCatBusiness(CatBusiness catBusiness) {
		this.catBusiness = catBusiness;
	}

	public CatMessage getCatMessage() {
		return catMessage;
	}

	public void setCatMessage(CatMessage catMessage) {
		this.catMessage = catMessage;
	}

	public ParamEmail getParamEmail() {
		return paramEmail;
	}

	public void setParamEmail(ParamEmail paramEmail) {
		this.paramEmail = paramEmail;
	}

	/** The business chance the notice is about. */
	public class CatBusiness implements Serializable {
		private static final long serialVersionUID = 1L;
		private long bcid;
		private long providerid;

		public long getBcid() {
			return bcid;
		}

		public void setBcid(long bcid) {
			this.bcid = bcid;
		}

		public long getProviderid() {
			return providerid;
		}

		public void setProviderid(long providerid) {
			this.providerid = providerid;
		}
	}

	/** The message-box note the notice is about. */
	public class CatMessage implements Serializable {
		private static final long serialVersionUID = 1L;
		private long noteid;
		private long notetype;

		public long getNoteid() {
			return noteid;
		}

		public void setNoteid(long noteid) {
			this.noteid = noteid;
		}

		public long getNotetype() {
			return notetype;
		}

		public void setNotetype(long notetype) {
			this.notetype = notetype;
		}
	}

	/** Mail settings of the notice. */
	public class ParamEmail implements Serializable {
		private static final long serialVersionUID = 1L;
		private long maillogtype;

		public long getMaillogtype() {
			return maillogtype;
		}

		public void setMaillogtype(long maillogtype) {
			this.maillogtype = maillogtype;
		}
	}
}
