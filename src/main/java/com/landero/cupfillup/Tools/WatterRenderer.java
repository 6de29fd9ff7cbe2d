package com.landero.cupfillup.Tools;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.VertexAttributes;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Matrix4;
import com.landero.cupfillup.Fillup;

import finnstr.libgdx.liquidfun.ParticleSystem;

/**
 * Draws each particle as a GL point sprite through a custom shader. Mesh capacity equals the
 * maximum particle count.
 */
public class WatterRenderer {

protected Mesh mesh; 
/**
 * Compiled during field initialisation, before the constructor body runs, so every renderer owns
 * its own shader.
 */
protected ShaderProgram shader = Fillup.createShader("ui/w_vert.glsl", "ui/w_frag.glsl");
private final Color color;


	public WatterRenderer( Color color, int maxParticleNumber ) {
	  this.color = color;
	  setMaxParticleNumber( maxParticleNumber );
	}	


	/**
	 * Whenever the mesh does not have enough free indices to add a new particle, a new mesh gets recreated with new size (with some headroom considerations).
	 * @param pCount the maximal number of particles which the mesh has to store.
	 */
	public void setMaxParticleNumber( int pCount ) {
	  // The old mesh is disposed before it is replaced. No vertex data is carried over, because
	  // every draw uploads the positions again.
	  if ( mesh != null) mesh.dispose();
	  mesh = createMesh( pCount );
	}


	/**
	 * Create the particle mesh
	 * @param nbr Number of Vertices and Indices
	 */
	private Mesh createMesh( int nbr ) {
	  // One vertex per particle, with two floats each (x, y). The position array can hold at most
	  // nbr*2 floats.
	  return new Mesh( Mesh.VertexDataType.VertexArray,  false, nbr, nbr,  new VertexAttribute( VertexAttributes.Usage.Position, 2, "a_position" ) );
	}


	/**
	 * Useful to decide when the mesh has to be recreated during the Simulation;
	 * @return the current MaxParticleNumber
	 */
	public int getMaxParticleNumber(){
	  // Vertex capacity equals particle capacity, since each particle is one vertex.
	  return mesh.getMaxVertices();
	}

	/**
	 * Render the Particle System
	 * @param pSystem the particle system
	 * @param pRadiusScale a radius scale for the particle size (60f, when pixelsPerMetre is set to 60)
	 * @param pProjMatrix the camera projection
	 */
	public void draw( ParticleSystem pSystem, float pRadiusScale, Matrix4 pProjMatrix ) {

	  // Blending stays enabled after draw; only point sprites are switched off at the end.
	  Gdx.gl20.glEnable( GL20.GL_BLEND );
	  Gdx.gl20.glBlendFunc( GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA );
	  // GL_VERTEX_PROGRAM_POINT_SIZE
	  Gdx.gl20.glEnable( 0x8642 );
	  // GL_POINT_SPRITE
	  Gdx.gl20.glEnable( 0x8861 );

	  shader.begin();
	    shader.setUniformf( "particlesize", pSystem.getParticleRadius() );
	    shader.setUniformf( "scale", pRadiusScale );
	    shader.setUniformf( "u_color", color );
	    shader.setUniformMatrix( "u_projTrans", pProjMatrix );

	    // make sure to update the mesh only with the actual particles of particle system
	    // so getParticlePositionBufferArray(true) is used which copies only the active
	    // particles into buffer array (needs more time than just points in memory)
	    
		mesh.setVertices( pSystem.getParticlePositionBufferArray( true ) );
	    // Draws only the live particle count, not the whole mesh capacity.
	    mesh.render( shader, GL20.GL_POINTS, 0, pSystem.getParticleCount() );
	  shader.end();

	  // after finishing shader code disable point sprites
	  Gdx.gl20.glDisable( 0x8861 );
	}

	public void dispose() {
		shader.dispose();
	  mesh.dispose();
	}

}
