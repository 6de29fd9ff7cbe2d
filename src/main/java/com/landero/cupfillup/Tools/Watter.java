package com.landero.cupfillup.Tools;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Disposable;

import finnstr.libgdx.liquidfun.ParticleDef;
import finnstr.libgdx.liquidfun.ParticleGroupDef;
import finnstr.libgdx.liquidfun.ParticleSystem;
import finnstr.libgdx.liquidfun.ParticleSystemDef;

/**
 * Sets up the water particle system and its renderer.
 */
public class Watter implements Disposable{

	public  ParticleSystem particleSystem;
	private ParticleGroupDef gDef;
	WatterRenderer watterRenderer ;
     


	/**
	 * No particle group exists yet, so the renderer's mesh starts sized to the current count and
	 * grows on the first createParticles.
	 */
	public Watter( World world ) {
		createParticleStuff( Final.V_WIDTH, Final.V_HEIGHT,  world);
			    	
    	watterRenderer = new WatterRenderer( Color.BLUE, particleSystem.getParticleCount() );		        
	    
	    Gdx.app.log( "Running LiquidFun version", particleSystem.getVersionString() );

	}


	/**
	 * Create particle system, particle shape, particle color to render and edit it 
	 * @param width 
	 * @param height
	 * @param world
	 */

	private void createParticleStuff(float width , float height , World world ){
		// create ParticleSystemDef and set its properties
		ParticleSystemDef systemDef = new ParticleSystemDef();
		// Kept equal to the group shape's radius below, so the shape is filled with particles of
		// the system's own size.
		systemDef.radius =  0.13333334f;
		// Multiplies world gravity for these particles only.
		systemDef.gravityScale = 6;
		CircleShape partShape = new CircleShape();
		partShape.setRadius( 0.13333334f );
		
		// create ParticleSystem from systemDef
		particleSystem = new ParticleSystem( world, systemDef );
		particleSystem.setParticleDensity( 4.3f );	  
		
		// create GroupDef to create particle group 
		gDef = new ParticleGroupDef();
		gDef.color.set( Color.BLUE );
		gDef.flags.add( ParticleDef.ParticleType.b2_waterParticle );
		gDef.shape = partShape;
		// Each new group starts moving down at 2 units per second.
		gDef.linearVelocity.set( 0, -2 );
		
		 

	}


	/**
	 *  To create particle group you only have to (re)set the GroupDef Position and create the ParticleGroup in the ParticleSystem;
	 */
	public void createParticles( float pX, float pY ){
	  // gDef is shared; only its position changes, so every group has the same shape, color and
	  // velocity.
	  gDef.position.set( pX, pY );
	  particleSystem.createParticleGroup( gDef );
	  updateParticleCount();
	}


	/**
	 * It is important to make sure that the number of particles in
	 * the particle system does not exceed the maximum number of particles which can be rendered 
	 * at the same time to prevent the renderer to write into memory beyond its limit.
	 *  <p>Whenever the renderer mesh does not have enough free buffer size to render the particles, 
	 * the renderer recreates a new mesh with new size (with some headroom considerations).<br>
	 * 
	 *  <p>This is done by calling the renderer's setMaxParticleNumber(int pCount)
	 */
	private void updateParticleCount() {
	// Grows only, with 1000 spare slots. For example, 1200 particles with a capacity of 800 gives
	// a mesh of 2200. The mesh never shrinks.
	if ( particleSystem.getParticleCount() > watterRenderer.getMaxParticleNumber()  )
		watterRenderer.setMaxParticleNumber( particleSystem.getParticleCount() + 1000 );
	}



	/**
	 * Write particle count and frame rate into on-screen text fields
	 */
	public void updateLog(Label nbr, Label fps) { 
	    nbr.setText(""+particleSystem.getParticleCount());
	    fps.setText(""+Gdx.graphics.getFramesPerSecond());
	}

	/**
	 * Render the particles by calling the Particle System renderer's draw method  .
	 */
	public void render( Camera gameCam , World world ){
     // The pixels per metre are the radius scale handed to the shader.
     watterRenderer.draw( particleSystem, Final.PPM, gameCam.combined );
	}
	


	public void render( OrthographicCamera gameCam , World world, Batch batch ){	
	watterRenderer.draw( particleSystem, Final.PPM, gameCam.combined );	
	}
	 
  
	@Override
	public void dispose() {
		// The particle system goes first, then the group shape, the renderer's mesh and shader.
		particleSystem.destroyParticleSystem();	
		gDef.shape.dispose();
		watterRenderer.dispose();
	}


}
