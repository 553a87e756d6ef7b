// Stand-in for the host: the game's pose stack, kept as a 2D translation and a uniform scale.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {

    private final Deque<float[]> saved = new ArrayDeque<>();
    /** Screen x and y of the local origin, and the scale. */
    private float[] pose = {0, 0, 1};

    public void pushPose() {
        saved.push(pose.clone());
    }

    public void popPose() {
        pose = saved.pop();
    }

    public void translate(float x, float y, float z) {
        pose[0] += x * pose[2];
        pose[1] += y * pose[2];
    }

    public void scale(float x, float y, float z) {
        // Only x is used here; the game's PoseStack scales each axis.
        pose[2] *= x;
    }

    /** Where local (x, y) lands on screen. */
    public String onScreen(int x, int y) {
        return (pose[0] + x * pose[2]) + "," + (pose[1] + y * pose[2]);
    }

    public float currentScale() {
        return pose[2];
    }
}
