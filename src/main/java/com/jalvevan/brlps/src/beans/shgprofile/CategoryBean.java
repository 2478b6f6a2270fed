package com.jalvevan.brlps.src.beans.shgprofile;

/**
 * One social category choice, with its name in English and in Hindi. The Hindi name is written
 * only. The id picks the castes to load next.
 */
public class CategoryBean {

    private String categoryID;
    private String categoryName;
    private String categoryNameHindi;

    public String getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(String categoryID) {
        this.categoryID = categoryID;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryNameHindi(String categoryNameHindi) {
        this.categoryNameHindi = categoryNameHindi;
    }
}
