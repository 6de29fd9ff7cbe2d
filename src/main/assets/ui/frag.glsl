#ifdef GL_ES
precision mediump float;
#endif
varying vec4 v_color;
varying vec2 v_texCoords;
uniform sampler2D u_texture;

// A five-tap blur over the 256x256 water frame buffer.
void main() {
    vec2 d = vec2(1.0 / 256.0, 1.0 / 256.0);
    vec4 sum = texture2D(u_texture, v_texCoords) * 0.4;
    sum += texture2D(u_texture, v_texCoords + vec2(d.x, 0.0)) * 0.15;
    sum += texture2D(u_texture, v_texCoords - vec2(d.x, 0.0)) * 0.15;
    sum += texture2D(u_texture, v_texCoords + vec2(0.0, d.y)) * 0.15;
    sum += texture2D(u_texture, v_texCoords - vec2(0.0, d.y)) * 0.15;
    gl_FragColor = v_color * sum;
}
