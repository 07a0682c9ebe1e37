// Stand-in for the loader (not the real NeoForge): a block's sounds given as suppliers, read when played, after the sound
// registry has fired.
package net.neoforged.neoforge.common.util;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.block.SoundType;

public class DeferredSoundType extends SoundType {
	private final Supplier<SoundEvent> placeSound;

	public DeferredSoundType(float volume, float pitch, Supplier<SoundEvent> breakSound, Supplier<SoundEvent> stepSound, Supplier<SoundEvent> placeSound,
			Supplier<SoundEvent> hitSound, Supplier<SoundEvent> fallSound) {
		super("deferred");
		this.placeSound = placeSound;
	}

	@Override
	public SoundEvent getPlaceSound() {
		return placeSound.get();
	}
}
