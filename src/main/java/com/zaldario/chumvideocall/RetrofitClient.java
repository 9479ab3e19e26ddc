package com.zaldario.chumvideocall;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

   private static Retrofit retrofit;

   public static Retrofit getClient() {
      if (retrofit == null) {
          retrofit = new Retrofit.Builder()
                   .baseUrl("https://backend.example")
                   .addConverterFactory(GsonConverterFactory.create())
                   .build();
      }
      return retrofit;
   }

}
