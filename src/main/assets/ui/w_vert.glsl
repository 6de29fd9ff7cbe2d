attribute vec4 a_position;
uniform mat4 u_projTrans;
uniform float particlesize;
uniform float scale;

void main() {
    gl_Position = u_projTrans * a_position;
    gl_PointSize = particlesize * scale;
}
