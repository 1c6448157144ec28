package com.appsflyer;

public class GalvaNix_2 {

    @Annotations.Key("")
    public long expireTime;

    @Annotations.Key("")
    public String id;
}
