/*
 * Holds one ObjectMapper for the whole app, set up once when the class loads. Callers reach it
 * through getInstance or serialize with toJSon.
 */
package com.evvovio.appplatform.common.utils;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

/**
 * The one shared ObjectMapper. Server JSON carries more fields than the beans hold, so unknown
 * properties are skipped.
 */
public class JacksonMapper {

	/**
	 * configure returns the same mapper, so the setting can be applied inside the field's
	 * initializer.
	 */
	private static final ObjectMapper MAPPER = new ObjectMapper().configure(
			DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

	private JacksonMapper() {
	}

	public static ObjectMapper getInstance() {
		return MAPPER;
	}

	/**
	 * Write failures reach the caller as an IOException.
	 */
	public static String toJSon(Object object) throws IOException {
		return MAPPER.writeValueAsString(object);
	}
}
