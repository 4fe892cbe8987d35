package com.mimetia.freewaymanagement.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.readystatesoftware.chuck.internal.support.JsonConvertor;

import java.io.Reader;
import java.lang.reflect.Type;

/**
 * Json转换和解析
 */

public class Convert {

    /**
     * Every method here shares this one Gson. GsonHolder is loaded on the first call, so the
     * instance is created once and only when first needed.
     */
    private static Gson create() {
        return GsonHolder.gson;
    }

    /**
     * 内部类实现单例模式
     * JVM本身的机制保证了在装载内部类时的线程安全性，
     * GsonHolder类在第一次调用create方法时才会被装载，从而完成Gson的实例化。
     */
    private static class GsonHolder {
        private static Gson gson = new Gson();
    }

    /**
     * 将json字符串转成对应实体对象
     * @param json
     * @param <T>
     * @return
     * @throws JsonIOException
     * @throws JsonSyntaxException
     */
    public static <T> T fromJson(String json, Class<T> classOfT)
            throws JsonIOException, JsonSyntaxException {
        return create().fromJson(json, classOfT);
    }

    /**
     *
     * @param json
     * @param type 参数是使用Gson中的TypeToken来封装
     * @return 例如 TypeToken<List<T>> jsontype = new TypeToken<List<T>>(){};
     * 使用getType()方法获取类型 => yourType=jsontype.getType()
     * @param <T>
     */
    public static <T> T fromJson(String json, Type type){
        // Use this overload for generic targets such as List<T>, because a Class<T> cannot carry
        // type arguments.
        return create().fromJson(json, type);
    }

    /**
     * 将json字符串转成json流，调用方式
     * JsonReader jsonReader = new JsonReader(new StringReader(yourStr));
     * TypeToken<List<T>> jsontype = new TypeToken<List<T>>(){};
     * Type toType = jsontype.getType();
     * @param json
     * @param type
     * @param <T>
     * @return
     * @throws JsonIOException
     * @throws JsonSyntaxException
     */
    public static <T> T fromJson(JsonReader json, Type type)
            throws JsonIOException, JsonSyntaxException {
        return create().fromJson(json, type);
    }


    public static <T> T fromJson(Reader json, Class<T> classOfT)
            throws JsonSyntaxException, JsonIOException {
        return create().fromJson(json, classOfT);
    }
    public static <T> T fromJson(Reader json, Type type)
            throws JsonIOException, JsonSyntaxException {
        return create().fromJson(json, type);
    }

    /**
     * 对象转成json字符串  List,Map等也可以转为json
     * @param src
     * @return
     */
    public static String toJson(Object src) {
        return create().toJson(src);

    }
    public  static String toJson(Object src, Type typeOfSrc) {
        return create().toJson(src,typeOfSrc);

    }

    /**
     * 格式化json字符串输出
     * @param json
     * @return json字符串
     */
    public static String formatJson(String json){
        String result;
        try {
            // Any parse or format failure falls back to returning the input string unchanged.
            JsonParser parser = new JsonParser();
            JsonElement el = parser.parse(json);
            result = JsonConvertor.getInstance().toJson(el);
        }catch (Exception e){
            result=json;
        }
        return result;
    }

    /**
     * 格式化json输出
     * @param obj
     * @return json数据
     */
    public static String formatJson(Object obj) {
        String res;
        try {
            JsonParser parser = new JsonParser();
            // The object is serialized with the shared Gson and then parsed back into a tree,
            // which JsonConvertor prints in formatted form.
            JsonElement el = parser.parse(toJson(obj));
            res = JsonConvertor.getInstance().toJson(el);
        }catch (Exception e){
            // On failure the exception message is returned in place of JSON. The result may then
            // not be JSON at all, and it is null if the exception has no message.
            res=e.getMessage();
        }
        return res;
    }

}
