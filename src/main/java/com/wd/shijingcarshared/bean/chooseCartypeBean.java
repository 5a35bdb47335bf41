package com.wd.shijingcarshared.bean;

/**
 * One vehicle type choice in the type picker.
 */
public class chooseCartypeBean {

    private String image;
    private String name;
    private String values;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValues() {
        return values;
    }

    public void setValues(String values) {
        this.values = values;
    }

}
