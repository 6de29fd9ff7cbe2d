#ifdef GL_ES
precision mediump float;
#endif

uniform vec4 u_color;

// Round points in the water's colour.
void main() {
    vec2 c = gl_PointCoord - vec2(0.5);
    if (dot(c, c) > 0.25) discard;
    gl_FragColor = u_color;
}
