// Stand-in for the NewbieGuide library's HighLight: the shape of a highlighted area.
package com.app.hubert.guide.model;

public class HighLight {

    public enum Shape {
        ROUND_RECTANGLE
    }
}
