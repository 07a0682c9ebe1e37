/*
 * Stamps the "jalrevik:bossroom" structure template into the world during generation, at the
 * feature's origin. The template is fetched by name from the server level each time the feature is
 * placed, and the boolean result tells the generator whether anything was placed.
 */
package jalrevik.world.features;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

/**
 * Places the boss room template with its corner at the origin; nothing is placed when the template
 * is missing.
 */
public class BossroomFeature extends Feature<NoneFeatureConfiguration> {
	public BossroomFeature() {
		super(NoneFeatureConfiguration.CODEC);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		ServerLevel _level = context.m_159774_().m_6018_();
		BlockPos origin = context.m_159777_();
		StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("jalrevik", "bossroom"));
		// Returning false here tells the generator that the feature placed nothing at this origin.
		if (template == null)
			return false;
		// Rotation NONE and Mirror NONE keep the room exactly as it was saved, whatever the seed;
		// the level's own random source is handed over for the placement.
		template.m_230328_(_level, origin, origin, new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
		return true;
	}
}
