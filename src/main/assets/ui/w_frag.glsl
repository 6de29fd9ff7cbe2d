#ifdef GL_ES
precision mediump float;
#endif

// Round blue points.
void main() {
    vec2 c = gl_PointCoord - vec2(0.5);
    if (dot(c, c) > 0.25) discard;
    gl_FragColor = vec4(0.12, 0.45, 0.95, 1.0);
}
