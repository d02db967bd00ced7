// Stand-in for the Baidu Search SDK (com.baidu.mapapi.search.sug.SuggestionSearchOption): the keyword and city to complete.
package com.baidu.mapapi.search.sug;

public class SuggestionSearchOption {
    private String keyword;
    private String city;

    public SuggestionSearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public SuggestionSearchOption city(String city) {
        this.city = city;
        return this;
    }

    public String getKeyword() {
        return keyword;
    }
}
