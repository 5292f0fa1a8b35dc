/*
 * Checks that each RInterface call sends a POST to its path with its arguments in the body, in
 * order. A local MockWebServer stands behind a Retrofit client with the RxJava call adapter.
 */
package com.obrilor.car.wzcx.http

import okhttp3.mockwebserver.*
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory

class RInterfaceTest {
    @Test fun queriesPostTheirFields() {
        val server = MockWebServer()
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build().create(RInterface::class.java)
        for ((call, sent) in listOf(
            api.getQueryResult("k", "A", "B", "C", "D", "E") to "/illegal/query appkey=k&lsprefix=A&lsnum=B&lstype=C&frameno=D&engineno=E",
            api.getOilPrice("k", "P") to "/oil/query appkey=k&province=P",
            api.getGasStation("1", "2", 3, "k") to "/oilstation/nearby lat=1&lng=2&distance=3&appkey=k")) {
            // The response echoes the expected request, so the emitted body must equal it too.
            server.enqueue(MockResponse().setBody(sent))
            // The Observable sends nothing until subscribed, and single() blocks for exactly one
            // value.
            assertEquals(sent, call.toBlocking().single().string())
            // Exactly one request is taken per call, so each check sees that call's own request.
            val request = server.takeRequest()
            assertEquals("POST $sent", "${request.method} ${request.path} ${request.body.readUtf8()}")
        }
    }
}
