package com.ralveza.intro.intro.model;

import java.io.Serializable;

/**
 * One intro page: two string resources (shown as HTML) and an image resource.
 */
public class Intro implements Serializable {
    private final int resDesIntro;
    private final int resDes2Intro;
    private final int imageSrc;

    public Intro(int resDesIntro, int resDes2Intro, int imageSrc) {
        this.resDesIntro = resDesIntro;
        this.resDes2Intro = resDes2Intro;
        this.imageSrc = imageSrc;
    }

    public int getResDesIntro() {
        return resDesIntro;
    }

    public int getResDes2Intro() {
        return resDes2Intro;
    }

    public int getImageSrc() {
        return imageSrc;
    }
}
