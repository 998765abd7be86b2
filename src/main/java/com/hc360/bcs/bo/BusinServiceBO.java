/*
 * Bundles the objects one business-chance service step needs into a single holder. These are the
 * value object, the user session, the Turbine RunData for the request, a price-type change flag,
 * corporation and business-chance persistence objects, and an ESB save/edit object. It has no
 * constructor logic, so every reference starts null and the flag false. Callers must set whatever
 * later code reads, and the setters keep the references they are given, so changes made through
 * either side are shared.
 */
package com.hc360.bcs.bo;

import com.hc360.b2b.esb.eo.SaveEditBusinEO;
import com.hc360.bcs.core.context.MMTBusinValueObject;
import com.hc360.bcs.core.context.MMTUserSession;
import com.hc360.mmt.db.po.corpdb.OnCorTable;
import com.hc360.mmt.db.po.proddb.BusinChance;

import org.apache.turbine.util.RunData;

public class BusinServiceBO {
	
	private MMTBusinValueObject busin;
	
	private MMTUserSession user;
	
	private RunData data;
	
	/**
	 * Defaults to false; the accessors isChangePriceType and setChangePriceType expose it as the
	 * bean property changePriceType.
	 */
	private boolean isChangePriceType;
    
    private OnCorTable oncorTable;
    
    private BusinChance businChance;
    
    private SaveEditBusinEO eo;

	public MMTBusinValueObject getBusin() {
		return busin;
	}

	public void setBusin(MMTBusinValueObject busin) {
		this.busin = busin;
	}

	public MMTUserSession getUser() {
		return user;
	}

	public void setUser(MMTUserSession user) {
		this.user = user;
	}

	public RunData getData() {
		return data;
	}

	public void setData(RunData data) {
		this.data = data;
	}

	
	public boolean isChangePriceType() {
		return isChangePriceType;
	}

	public void setChangePriceType(boolean isChangePriceType) {
		this.isChangePriceType = isChangePriceType;
	}

    public OnCorTable getOncorTable() {
        return oncorTable;
    }

    public void setOncorTable(OnCorTable oncorTable) {
        this.oncorTable = oncorTable;
    }

    public BusinChance getBusinChance() {
        return businChance;
    }

    public void setBusinChance(BusinChance businChance) {
        this.businChance = businChance;
    }

    public SaveEditBusinEO getEo() {
        return eo;
    }

    public void setEo(SaveEditBusinEO eo) {
        this.eo = eo;
    }
    
	
	
	
}
