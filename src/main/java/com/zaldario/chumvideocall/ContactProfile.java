package com.zaldario.chumvideocall;

import com.google.gson.annotations.SerializedName;

public class ContactProfile {

    @SerializedName("age")
    private String age;
    @SerializedName("interest")
    private String interest;
    @SerializedName("marital_status")
    private String maritalStatus;
    @SerializedName("ratings")
    private String ratings;
    @SerializedName("status")
    private String status;
    @SerializedName("name")
    private String name;
    @SerializedName("image")
    private String image;

    public String getAge() {
        return age;
    }

    public String getInterest() {
        return interest;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public String getRatings() {
        return ratings;
    }

    public String getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
