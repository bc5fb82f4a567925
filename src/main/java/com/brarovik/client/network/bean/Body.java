/*
 * Collects parameters in a map and serializes them with Gson into a JSON request body; callers
 * fill getHashMap's map, then call getRequestBody.
 */
package com.brarovik.client.network.bean;

import com.google.gson.Gson;
import com.brarovik.client.utils.ToastUtil;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class Body {
   Gson gson=null;
   HashMap<String,Object> hashMap=null;

   public Body() {
        gson=new Gson();
        hashMap=new HashMap<>();
   }

   public RequestBody getRequestBody(){
      RequestBody body;
      // With no parameters a toast is shown and null is returned instead of a body, so callers
      // must handle null.
      if (hashMap.isEmpty()){
         ToastUtil.showToast("请传入参数");
         return null;
      }
      String strEntity = gson.toJson(hashMap);
      body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),strEntity);
      return body;
   }

   public HashMap<String, Object> getHashMap() {
      return hashMap;
   }

   public Body setHashMap(HashMap<String, Object> hashMap) {
      this.hashMap = hashMap;
      return this;
   }
}
