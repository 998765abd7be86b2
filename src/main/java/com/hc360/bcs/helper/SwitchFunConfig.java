/*
 * Maps a JAXB root element named switch holding two string switch values, and supplies the
 * XmlConfig base with a project name and file name.
 */
package com.hc360.bcs.helper;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "switch")
public class SwitchFunConfig extends  XmlConfig {
     
	/**
	 * Both fields start as empty strings, so the getters return non-null values unless a setter
	 * stores null.
	 */
	private String  uncheckMemberSwitch="";
	private String  businReSendSwitch="";
	/**
	 * The annotation is on the getter, so JAXB binds this element through the getter and setter
	 * pair.
	 */
	@XmlElement
	public String getUncheckMemberSwitch() {
		return uncheckMemberSwitch;
	}
	public void setUncheckMemberSwitch(String uncheckMemberSwitch) {
		this.uncheckMemberSwitch = uncheckMemberSwitch;
	}
	@XmlElement
	public String getBusinReSendSwitch() {
		return businReSendSwitch;
	}
	public void setBusinReSendSwitch(String businReSendSwitch) {
		this.businReSendSwitch = businReSendSwitch;
	}
	
	
    @Override
    public String projectName() {
        return "my";
    }

    @Override
    public String fileName() {
        return "switch.xml";
    }
    
}
