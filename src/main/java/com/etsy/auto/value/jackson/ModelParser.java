package com.etsy.auto.value.jackson;

import app.deserializers.DeserializerKey;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reads one nested API model from the parser's current value through the model's own static
 * {@code read(JsonParser)}.
 */
public final class ModelParser {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    /** The parser the app's API mapper set up last, bound to the key its deserializers share. */
    public static ModelParser instance;

    /** The key shared with the API mapper's deserializers; null for the plain parser. */
    public final DeserializerKey key;

    private ModelParser() {
        this.key = null;
    }

    public ModelParser(DeserializerKey key) {
        this.key = key;
    }

    /** Reads the parser's current value (a map, a boolean, a number...) as the given type. */
    public static <T> T parseObject(JsonParser parser, Class<T> type) throws IOException {
        return MAPPER.readValue(parser, type);
    }

    public static <T> T parse(JsonParser parser, Class<T> type) throws IOException {
        try {
            Method read = type.getMethod("read", JsonParser.class);
            return type.cast(read.invoke(null, parser));
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof IOException) {
                throw (IOException) cause;
            }
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalArgumentException("No static read(JsonParser) on " + type.getName(), e);
        }
    }
}
