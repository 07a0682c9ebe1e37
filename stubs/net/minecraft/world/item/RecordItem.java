// Stand-in for the game (not the real Minecraft): a music disc; the stand-in has no jukebox, so using the disc plays it
// where the player stands and tells the player which sound plays.
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RecordItem extends Item {
	private final Supplier<SoundEvent> sound;

	public RecordItem(int analogOutput, Supplier<SoundEvent> sound, Properties properties, int lengthInTicks) {
		super(properties);
		this.sound = sound;
	}

	public SoundEvent getSound() {
		return sound.get();
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		SoundEvent played = getSound();
		if (!level.isClientSide())
			player.displayClientMessage(Component.translatable("record.nowPlaying",
					String.valueOf(played == null ? null : BuiltInRegistries.SOUND_EVENT.getKey(played))), true);
		return InteractionResultHolder.sidedSuccess(player.getItemInHand(hand), level.isClientSide());
	}
}
