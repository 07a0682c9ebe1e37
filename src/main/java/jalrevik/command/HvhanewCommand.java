/*
 * Registers the hv command tree when commands are registered, with structure, set and help
 * branches, all gated by a level-4 check on the source. Each leaf reads the server world and the
 * source's entity, puts a fake player in place of a missing entity, and hands the parsed context
 * to one procedure, which reads the arguments itself. Numeric arguments are doubles bounded by
 * their argument type, so out-of-range input is rejected during parsing and the handler never
 * runs. Fractional values such as 2.5 still pass.
 */
package jalrevik.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import jalrevik.procedures.HvhelpproceProcedure;
import jalrevik.procedures.Hvsetproce2Procedure;
import jalrevik.procedures.HvsetproceProcedure;
import jalrevik.procedures.Hvstructrueproce2Procedure;
import jalrevik.procedures.Hvstructurepoce3Procedure;
import jalrevik.procedures.HvstructureproceProcedure;
import jalrevik.procedures.HvstructureprocevillageProcedure;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.coordinates.BlockPosArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class HvhanewCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher()
				.register(Commands.m_82127_("hv").requires(s -> s.m_6761_(4)).then(Commands.m_82127_("structure")
						.then(Commands.m_82129_("position", BlockPosArgument.m_118239_())
								.then(Commands.m_82127_("village").then(Commands
										.m_82129_("type", DoubleArgumentType.doubleArg(1, 8)).executes(arguments -> {
											// Each handler reads the source's world and entity;
											// this one also reads the position, and computes the
											// entity even though the procedure does not take it.
											ServerLevel world = arguments.getSource().m_81372_();
											double x = arguments.getSource().m_81371_().m_7096_();
											double y = arguments.getSource().m_81371_().m_7098_();
											double z = arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											// A source such as the server console has no entity;
											// the fake player for this world keeps the entity
											// non-null for the procedures that take it.
											if (entity == null)
												entity = FakePlayerFactory.getMinecraft(world);
											HvstructureprocevillageProcedure.execute(world, x, y, z, arguments);

											// Returns 0 whatever the procedure did, so the command
											// result never reports a success count.
											return 0;
										}))).then(Commands.m_82127_("center").then(Commands
												.m_82129_("type", DoubleArgumentType.doubleArg(1, 2)).executes(arguments -> {
													ServerLevel world = arguments.getSource().m_81372_();
													Entity entity = arguments.getSource().m_81373_();
													if (entity == null)
														entity = FakePlayerFactory.getMinecraft(world);
													HvstructureproceProcedure.execute(world, arguments, entity);

													return 0;
												})))
										.then(Commands.m_82127_("street_light").executes(arguments -> {
											ServerLevel world = arguments.getSource().m_81372_();
											Entity entity = arguments.getSource().m_81373_();
											if (entity == null)
												entity = FakePlayerFactory.getMinecraft(world);
											Hvstructrueproce2Procedure.execute(world, arguments, entity);

											return 0;
										}))
										.then(Commands.m_82127_("farm").then(Commands
												.m_82129_("type", DoubleArgumentType.doubleArg(1, 2)).executes(arguments -> {
													ServerLevel world = arguments.getSource().m_81372_();
													Entity entity = arguments.getSource().m_81373_();
													if (entity == null)
														entity = FakePlayerFactory.getMinecraft(world);
													Hvstructurepoce3Procedure.execute(world, arguments, entity);

													return 0;
												})))))
						.then(Commands.m_82127_("set")
								.then(Commands.m_82129_("hanew", EntityArgument.m_91449_())
										.then(Commands.m_82127_("tradelist")
												.then(Commands
														.m_82129_("tradelist_number", DoubleArgumentType.doubleArg(1, 4))
														.executes(arguments -> {
															ServerLevel world = arguments.getSource().m_81372_();
															Entity entity = arguments.getSource().m_81373_();
															if (entity == null)
																entity = FakePlayerFactory.getMinecraft(world);
															HvsetproceProcedure.execute(world, arguments, entity);

															return 0;
														})))
										.then(Commands.m_82127_("variant").then(Commands
												.m_82129_("variant", DoubleArgumentType.doubleArg(0, 4)).executes(arguments -> {
													ServerLevel world = arguments.getSource().m_81372_();
													Entity entity = arguments.getSource().m_81373_();
													if (entity == null)
														entity = FakePlayerFactory.getMinecraft(world);
													// This procedure takes no world; the world is read
													// only to build the fallback entity.
													Hvsetproce2Procedure.execute(arguments, entity);

													return 0;
												})))))
						.then(Commands.m_82127_("help").executes(arguments -> {
							ServerLevel world = arguments.getSource().m_81372_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							// Help receives only the entity, so the parsed context is not passed
							// on.
							HvhelpproceProcedure.execute(entity);
							return 0;
						})));
	}
}
