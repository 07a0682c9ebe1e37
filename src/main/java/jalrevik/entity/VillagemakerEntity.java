package jalrevik.entity;

import jalrevik.init.HanewVillageModModEntities;
import jalrevik.procedures.VillagemakerOnEntityTickUpdateProcedure;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;

/**
 * Invisible marker left by world generation: its tick clears the aged trees around it, builds one
 * village there and then removes itself. It has no goals, so it never moves on its own.
 */
public class VillagemakerEntity extends Mob {
	public VillagemakerEntity(EntityType<VillagemakerEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		// Persistent, so it is not despawned before a player comes near and the village is built.
		m_21530_();
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		VillagemakerOnEntityTickUpdateProcedure.execute(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		return builder;
	}
}
