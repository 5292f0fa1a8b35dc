/*
 * Retrofit service with three form-encoded POST calls: violation lookup, oil price by province and
 * nearby gas stations, each returning an RxJava Observable of the raw ResponseBody.
 */
package com.obrilor.car.wzcx.http

import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import rx.Observable

/**
 * The paths begin with a slash, so Retrofit resolves them from the base URL's host and drops any
 * path the base URL has.
 */
interface RInterface {
    //获取违章查询结果
    @FormUrlEncoded
    @POST("/illegal/query")
    fun getQueryResult(@Field("appkey")appkey:String,@Field("lsprefix")lsprefix:String,@Field("lsnum")lsnum:String,@Field("lstype")lstype:String,@Field("frameno")frameno:String,@Field("engineno")engineno:String): Observable<ResponseBody>

    //获取油价
    @FormUrlEncoded
    @POST("/oil/query")
    fun getOilPrice(@Field("appkey")appkey:String,@Field("province")province:String): Observable<ResponseBody>

    //获取附近的加油站
    @FormUrlEncoded
    @POST("/oilstation/nearby")
    fun getGasStation(@Field("lat")lat:String,@Field("lng")lng:String,@Field("distance")distance:Int?,@Field("appkey")appkey:String): Observable<ResponseBody>


}
