/*
 * Holds six product-related strings (names, specifications, quantities, prices, units and
 * bargains) in a mutable bean; each getter returns exactly what its setter last stored, or null
 * before any set.
 */
package com.hc360.bcs.bo;

public class BusnoteProductParam {
    /**
     * Each field is a single String; this class neither splits nor compares them, so any agreement
     * in count or format among the six is left to the code that fills and reads them.
     */
    private String productNames;
    private String specifications;
    private String productNums;
    private String productPrices;
    private String productUnits;
    private String productBargains;
    
    public String getProductNames() {
        return productNames;
    }
    public void setProductNames(String productNames) {
        this.productNames = productNames;
    }
    public String getSpecifications() {
        return specifications;
    }
    public void setSpecifications(String specifications) {
        this.specifications = specifications;
    }
    public String getProductNums() {
        return productNums;
    }
    public void setProductNums(String productNums) {
        this.productNums = productNums;
    }
    public String getProductPrices() {
        return productPrices;
    }
    public void setProductPrices(String productPrices) {
        this.productPrices = productPrices;
    }
    public String getProductUnits() {
        return productUnits;
    }
    public void setProductUnits(String productUnits) {
        this.productUnits = productUnits;
    }
    public String getProductBargains() {
        return productBargains;
    }
    public void setProductBargains(String productBargains) {
        this.productBargains = productBargains;
    }
}
