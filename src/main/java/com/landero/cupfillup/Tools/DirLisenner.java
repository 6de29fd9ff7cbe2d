package com.landero.cupfillup.Tools;

/**
 * Callback for four movement directions, each given a speed.
 */
public interface DirLisenner {
    void up(float speed);
    void left(float speed);
    void right(float speed);
    void down(float speed);
}
