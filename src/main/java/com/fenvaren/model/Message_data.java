/*
 * Gson envelope pairing a result string with two lists. The message array binds to Message_res
 * entries and the news array to Message_News entries.
 */
package com.fenvaren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Message_data {
    @SerializedName("result")
    @Expose
    private String result;
    /**
     * Both lists start null and stay null when their key is missing, so check before iterating.
     */
    @SerializedName("message")
    @Expose
    private List<Message_res> message = null;
    @SerializedName("news")
    @Expose
    private List<Message_News> news = null;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public List<Message_res> getMessage() {
        return message;
    }

    public void setMessage(List<Message_res> message) {
        this.message = message;
    }

    public List<Message_News> getNews() {
        return news;
    }

    public void setNews(List<Message_News> news) {
        this.news = news;
    }

}
