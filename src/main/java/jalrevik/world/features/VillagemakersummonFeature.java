/*
 * Generation feature that spawns a VillagemakerEntity of the registered VILLAGEMAKER type into the
 * server level at the feature origin. No blocks are changed here; any building is left to that
 * entity once it is ticking.
 */
package jalrevik.world.features;

import jalrevik.entity.VillagemakerEntity;
import jalrevik.init.HanewVillageModModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * Places one village maker at the origin; its tick later clears the aged trees around it and
 * builds a village there.
 */
public class VillagemakersummonFeature extends Feature<NoneFeatureConfiguration> {
	public VillagemakersummonFeature() {
		super(NoneFeatureConfiguration.CODEC);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		ServerLevel _level = context.m_159774_().m_6018_();
		BlockPos origin = context.m_159777_();
		Entity entityToSpawn = new VillagemakerEntity(HanewVillageModModEntities.VILLAGEMAKER.get(), _level);
		// The +0.5 on x and z centres the entity on the origin block instead of its corner, while
		// y stays at the block's base.
		entityToSpawn.m_7678_(origin.m_123341_() + 0.5, origin.m_123342_(), origin.m_123343_() + 0.5, 0, 0);
		_level.m_7967_(entityToSpawn);
		// There is no failure path, so the placement always counts as a success.
		return true;
	}
}
