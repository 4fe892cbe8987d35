package com.mimetia.freewaymanagement.http.callback;

import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.callback.AbsCallback;
import com.mimetia.freewaymanagement.utils.Convert;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

/**
 * Turns the answer's body into T with Gson, T being the type argument the (anonymous) subclass
 * gives; String is handed on as is. A body that is not JSON for T fails the request (onError).
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {

    @SuppressWarnings("unchecked")
    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        String text = body == null ? "" : body.string();
        Type type = bodyType();
        if (type == String.class) {
            return (T) text;
        }
        T data = Convert.fromJson(text, type);
        if (data == null) {
            throw new JsonSyntaxException("empty body for " + type);
        }
        return data;
    }

    /** The type argument given to JsonCallback by the subclass. */
    private Type bodyType() {
        Class<?> cls = getClass();
        while (cls.getSuperclass() != JsonCallback.class) {
            cls = cls.getSuperclass();
        }
        Type superType = cls.getGenericSuperclass();
        if (!(superType instanceof ParameterizedType)) {
            throw new IllegalStateException(getClass() + " gives JsonCallback no type argument");
        }
        return ((ParameterizedType) superType).getActualTypeArguments()[0];
    }
}
