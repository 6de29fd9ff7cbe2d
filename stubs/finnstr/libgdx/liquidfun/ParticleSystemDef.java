/*
 * Stand-in for the LiquidFun particle extension of libGDX's Box2D, which no registry serves: plain
 * Java, only the members this game calls. Particles fall under gravity; no collisions are solved.
 */
package finnstr.libgdx.liquidfun;

public class ParticleSystemDef {
    public float radius = 1;
    public float gravityScale = 1;
}
