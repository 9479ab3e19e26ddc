package com.zaldario.chumvideocall;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ContactApi {

    @FormUrlEncoded
    @POST("/contacts/api.php")
    Call<List<ContactProfile>> fetchContacts(@Field("action") String action);
}
