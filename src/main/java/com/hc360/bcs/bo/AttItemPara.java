/*
 * Groups two long ids, an attribute type and three strings into one mutable bean so they can
 * travel as a single argument; accessors only copy values in and out.
 */
package com.hc360.bcs.bo;

public class AttItemPara {
     /**
      * The fields have no access modifier, so other classes in com.hc360.bcs.bo can read and write
      * them directly without the accessors; the long fields start at 0 and the strings at null.
      */
     long catid;
     String areaid;
     String supcatid;
     long attType;
     String ydirect;
     long bcid;     
     
     public long getBcid() {
         return bcid;
     }
     public void setBcid(long bcid) {
         this.bcid = bcid;
     }
     public long getCatid() {
         return catid;
     }
     public void setCatid(long catid) {
         this.catid = catid;
     }
     public String getAreaid() {
         return areaid;
     }
     public void setAreaid(String areaid) {
         this.areaid = areaid;
     }     
     public String getSupcatid() {
         return supcatid;
     }
     public void setSupcatid(String supcatid) {
         this.supcatid = supcatid;
     }
     public long getAttType() {
         return attType;
     }
     public void setAttType(long attType) {
         this.attType = attType;
     }
     public String getYdirect() {
         return ydirect;
     }
     public void setYdirect(String ydirect) {
         this.ydirect = ydirect;
     }
     
     
}
