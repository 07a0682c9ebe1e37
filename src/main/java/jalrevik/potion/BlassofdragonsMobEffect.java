/*
 * Defines a beneficial status effect that hands the affected entity to
 * BlassofdragonsActiveTickConditionProcedure on each tick, ignoring the amplifier.
 */
package jalrevik.potion;

import jalrevik.procedures.BlassofdragonsActiveTickConditionProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class BlassofdragonsMobEffect extends MobEffect {
    public BlassofdragonsMobEffect() {
        // The second argument is the effect's colour as a packed integer.
        super(MobEffectCategory.BENEFICIAL, -1457727);
    }
  
    /**
     * Runs on every tick the effect lasts.
     */
    @Override
    public void applyEffectTick(LivingEntity entity, int amplifier) {
        BlassofdragonsActiveTickConditionProcedure.execute(entity);
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        // Returning true for any duration and amplifier is what makes applyEffectTick run each
        // tick rather than at intervals.
        return true;
    }
}
