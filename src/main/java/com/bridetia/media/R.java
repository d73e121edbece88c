package com.bridetia.media;

public final class R {}
