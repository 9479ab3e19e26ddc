package com.zaldario.chumvideocall;

public class ContactProfile {

    @c.c.b.x.c("age")
    private String age;
    @c.c.b.x.c("interest")
    private String interest;
    @c.c.b.x.c("marital_status")
    private String maritalStatus;
    @c.c.b.x.c("ratings")
    private String ratings;
    @c.c.b.x.c("status")
    private String status;
    @c.c.b.x.c("name")
    private String name;
    @c.c.b.x.c("image")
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
