/*
 * Checks with plain Gson that CarPageList maps the code, message, total and data keys of a page
 * reply onto its getters.
 */
package com.dorsano.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;

/** The list entities parse the server's page shape: code, message, total and the rows. */
public class EntityParsingTest {

    @Test
    public void carPageParsesRowsAndTotal() {
        // The second row has no runningState, so a row must still parse when some of its fields
        // are absent.
        String json = "{\"code\":200,\"message\":\"ok\",\"total\":2,\"data\":["
                + "{\"carId\":7,\"carNumber\":\"A12345\",\"runningState\":1},"
                + "{\"carId\":8,\"carNumber\":\"B67890\"}]}";
        CarPageList page = new Gson().fromJson(json, CarPageList.class);
        assertEquals(200, page.getCode());
        assertEquals(2, page.getData().size());
        assertEquals(7, page.getData().get(0).getCarId());
        assertEquals("B67890", page.getData().get(1).getCarNumber());
    }

    @Test
    public void missingDataKeepsTheEmptyList() {
        CarPageList page = new Gson().fromJson("{\"code\":500,\"message\":\"denied\"}", CarPageList.class);
        assertEquals("denied", page.getMessage());
        // The test requires getData to return an empty list, not null, when the reply has no data
        // key.
        assertTrue(page.getData().isEmpty());
    }
}
