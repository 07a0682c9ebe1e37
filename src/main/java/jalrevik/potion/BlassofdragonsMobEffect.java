package jalrevik.potion;

import jalrevik.procedures.BlassofdragonsActiveTickConditionProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class BlassofdragonsMobEffect extends MobEffect {
    public BlassofdragonsMobEffect() {
        super(MobEffectCategory.BENEFICIAL, -1457727);
    }
  
    /**
     * Runs when the effect is applied, not on every tick, so the procedure fires once per
     * application.
     */
    @Override
    public void onEffectStarted(LivingEntity entity, int amplifier) {
        BlassofdragonsActiveTickConditionProcedure.execute(entity);
    }
}
