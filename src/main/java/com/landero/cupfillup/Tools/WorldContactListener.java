package com.landero.cupfillup.Tools;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;

import finnstr.libgdx.liquidfun.ParticleBodyContact;
import finnstr.libgdx.liquidfun.ParticleContact;
import finnstr.libgdx.liquidfun.ParticleSystem;

/**
 * Receives both Box2D body contacts and LiquidFun particle contacts for the world.
 */
public class WorldContactListener implements ContactListener {
	private Fixture fixA, fixB;

	@Override
	public void beginContact(Contact contact) {

		// Stored in fields so obj() can read them; they hold the most recent beginContact only.
		fixA = contact.getFixtureA();
		fixB = contact.getFixtureB();

	}
	
	

	private <T> T obj(Class<T> cls) {
		// Falls back to fixture B's user data; this throws ClassCastException if that data is
		// non-null and not of cls.
		return cls.isInstance(fixA.getUserData()) ? cls.cast(fixA.getUserData()) : cls.cast(fixB.getUserData());
	}

	@Override
	public void endContact(Contact contact) {

	}

	@Override
	public void preSolve(Contact contact, Manifold oldManifold) {

	}

	@Override
	public void postSolve(Contact contact, ContactImpulse impulse) {
	}
	
	
	  @Override
	  public void beginParticleBodyContact(ParticleSystem particleSystem,
	      ParticleBodyContact particleBodyContact) {
	    // contact of a particle with a body ( Box2D )
	    Gdx.app.log("", "beginParticleBodyContact" );
		Fixture fix = particleBodyContact.getFixture();
	    // Matches categoryBits exactly, so a fixture with any other bit set besides SURFACE_BIT goes
	    // to default.
	    switch (fix.getFilterData().categoryBits) {
	    case Final.SURFACE_BIT:
	      Gdx.app.log("", "contactball" );
	      // Destroys only the particle that touched: LiquidFun removes it after the step, while
	      // the system itself, still stepping and drawn by Watter, stays.
	      if (particleSystem != null)
	        particleSystem.destroyParticle(particleBodyContact.getIndex());
	      break;
	    default:
	      break;
	    }
	  }

	  @Override
	  public void endParticleBodyContact(Fixture fixture,
	      ParticleSystem particleSystem, int index) {
	    // some contact has ended
	    Gdx.app.log("", "endParticleBodyContact" );
	  }

	  @Override
	  public void beginParticleContact(ParticleSystem particleSystem,
	      ParticleContact particleContact) {
	    Gdx.app.log("", "beginParticleContact" );
	  }

	  @Override
	  public void endParticleContact(ParticleSystem particleSystem, int indexA,
	      int indexB) {
	    // a particle contact has ended
	    Gdx.app.log("", "endParticleContact" );
	  }

}
