// Stand-in for the game (not the real Minecraft): the player's hands at the console: one verb per line (see DESIGN.md, "The host's part").
package net.minecraft.launcher;

import java.io.PrintStream;
import java.util.Comparator;
import java.util.List;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * Acts for the player at a text console: each line names one verb, runs it straight against the
 * server and prints the outcome; unlike the running game, no time passes between lines.
 */
public class Console {
	/** The player is an operator of the highest level. */
	private static final int PERMISSION = 4;
	private static final String VERBS = "/<command>, look, click <button>, slot <n> <item> [count], take <n>, close, use <item> [on x y z], "
			+ "interact <entity id|selector>, key <name>, tick [n], inv, chat";
	private final MinecraftServer server;
	private final PrintStream out;

	public Console(MinecraftServer server, PrintStream out) {
		this.server = server;
		this.out = out;
	}

	/** Runs one console line, then delivers the messages it sent; a failure prints its message and the console goes on. */
	public void run(String line) {
		line = line.trim();
		if (line.isEmpty() || line.startsWith("#"))
			return;
		try {
			verb(line);
		} finally {
			SimpleChannel.flush();
		}
	}

	private void verb(String line) {
		String[] w = line.split("\\s+");
		try {
			if (line.startsWith("/")) {
				// The game's command handling would send a syntax error to the player as a chat
				// failure message, but here it reaches the catch below and is printed to the
				// console.
				server.getCommands().getDispatcher().execute(line.substring(1), playerSource());
				return;
			}
			switch (w[0]) {
				case "look" -> Minecraft.getInstance().look().forEach(out::println);
				case "click" -> out.println(Minecraft.getInstance().screen != null && Minecraft.getInstance().screen.click(rest(line, 1))
						? "clicked " + rest(line, 1) : "no visible, active button " + rest(line, 1));
				case "slot" -> slot(slotIndex(arg(w, 1)), item(arg(w, 2)), w.length > 3 ? number(w[3]) : 1);
				case "take" -> {
					ItemStack taken = menu().take(slotIndex(arg(w, 1)), player());
					out.println(taken.isEmpty() ? "nothing to take from slot " + w[1] : "took " + taken);
				}
				case "close" -> {
					menu();
					player().closeContainer();
					out.println("closed");
				}
				case "use" -> use(item(arg(w, 1)), w.length > 2 ? w : null);
				case "interact" -> interact(rest(line, 1));
				case "key" -> out.println(Minecraft.getInstance().pressKey(arg(w, 1)) ? "pressed " + w[1] : "no key mapping " + w[1]);
				case "tick" -> {
					int n = w.length > 1 ? number(w[1]) : 1;
					for (int i = 0; i < n; i++) {
						// The game's server ticks itself twenty times a second, while this one
						// ticks only on this verb, and messages sent during each tick are
						// delivered before the next.
						server.tickServer();
						SimpleChannel.flush();
					}
					out.println("ticked " + n);
				}
				case "inv" -> inventory();
				case "chat" -> {
					player().messages.forEach(out::println);
					player().messages.clear();
				}
				default -> out.println("unknown verb " + w[0] + "; verbs: " + VERBS);
			}
		} catch (CommandSyntaxException | Refused e) {
			out.println(e.getMessage());
		} catch (RuntimeException e) {
			out.println("error: " + e);
			e.printStackTrace();
		}
	}

	private ServerPlayer player() {
		return server.player();
	}

	/** The player as a command source, as the game makes it for a player typing a command. */
	private CommandSourceStack playerSource() {
		ServerPlayer p = player();
		// The game gives a player's command source that player's own permission level, but this
		// one always uses level 4, so every command is allowed.
		return new CommandSourceStack(p, p.position(), p.m_20155_(), (ServerLevel) p.level(), PERMISSION, p.getName().getString(), p.getDisplayName(), server, p);
	}

	/** A verb the console cannot do as asked; its message is printed. */
	private static class Refused extends RuntimeException {
		Refused(String message) {
			super(message, null, false, false);
		}
	}

	private static String arg(String[] w, int i) {
		if (i >= w.length)
			throw new Refused("usage: " + VERBS);
		return w[i];
	}

	private static String rest(String line, int words) {
		String[] parts = line.split("\\s+", words + 1);
		return arg(parts, words);
	}

	private static int number(String s) {
		try {
			return Integer.parseInt(s);
		} catch (NumberFormatException e) {
			throw new Refused("not a whole number: " + s);
		}
	}

	private static Item item(String id) {
		Item item = BuiltInRegistries.ITEM.get(new ResourceLocation(id));
		if (item == null)
			throw new Refused("unknown item " + id);
		return item;
	}

	/** The server side of the open menu. */
	private AbstractContainerMenu menu() {
		if (player().containerMenu == null)
			throw new Refused("no menu open");
		return player().containerMenu;
	}

	private int slotIndex(String s) {
		int index = number(s);
		if (index < 0 || index >= menu().slots.size())
			throw new Refused("the menu has no slot " + index);
		return index;
	}

	private void slot(int index, Item item, int count) {
		AbstractContainerMenu menu = menu();
		ItemStack stack = new ItemStack(item, count);
		out.println(menu.put(index, stack, player()) ? "slot " + index + ": " + menu.getSlot(index).getItem() : "slot " + index + " refuses " + stack);
	}

	/** Takes the item into the main hand (from the inventory, else a new one), then right-clicks with it: in the air, or on the block's top. */
	private void use(Item item, String[] on) {
		ServerPlayer p = player();
		Inventory inv = p.getInventory();
		if (!inv.getSelected().is(item)) {
			int found = -1;
			for (int i = 0; i < Inventory.SIZE && found < 0; i++)
				if (inv.getItem(i).is(item))
					found = i;
			if (found < 0 && !inv.add(new ItemStack(item)))
				throw new Refused("the inventory is full");
			for (int i = 0; i < Inventory.SIZE && found < 0; i++)
				if (inv.getItem(i).is(item))
					found = i;
			ItemStack held = inv.getSelected();
			inv.setItem(inv.selected, inv.getItem(found));
			inv.setItem(found, held);
		}
		InteractionHand hand = InteractionHand.MAIN_HAND;
		ItemStack stack = p.getItemInHand(hand);
		InteractionResult result;
		if (on != null) {
			if (on.length != 6 || !on[2].equals("on"))
				throw new Refused("usage: use <item> [on x y z]");
			BlockPos pos = new BlockPos(number(on[3]), number(on[4]), number(on[5]));
			// The game aims the click where the player looks and checks reach, but here the hit is
			// always the middle of the block's top face, with no distance check.
			result = p.level().getBlockState(pos).use(p.level(), p, hand, new BlockHitResult(Vec3.atBottomCenterOf(pos).add(0, 1, 0), Direction.UP, pos, false));
			if (result == InteractionResult.PASS)
				result = stack.useOn(new UseOnContext(p.level(), p, hand, stack, pos, Direction.UP));
		} else {
			result = stack.use(p.level(), p, hand).getResult();
		}
		out.println("used " + BuiltInRegistries.ITEM.getKey(item) + ": " + result);
		if (on != null) {
			// What the use left there: the block used, and the block placed on it.
			BlockPos at = new BlockPos(number(on[3]), number(on[4]), number(on[5]));
			for (BlockPos shown : List.of(at, at.above()))
				out.println("block " + shown.getX() + " " + shown.getY() + " " + shown.getZ() + ": " + p.level().getBlockState(shown));
		}
	}

	/** Right-clicks an entity given by its id or a selector (the nearest one it matches). */
	private void interact(String target) throws CommandSyntaxException {
		ServerPlayer p = player();
		Entity entity;
		if (target.matches("\\d+")) {
			entity = p.level().getEntity(number(target));
			if (entity == null)
				throw new Refused("no entity " + target);
		} else {
			List<Entity> found = EntityArgument.entities().parse(new StringReader(target)).find(playerSource());
			entity = found.stream().filter(e -> e != p).min(Comparator.comparingDouble(e -> e.distanceToSqr(p))).orElseThrow(() -> new Refused("No entity was found"));
		}
		out.println("interact " + entity + ": " + p.interactOn(entity, InteractionHand.MAIN_HAND));
		if (entity instanceof TamableAnimal tamed && tamed.getOwner() != null)
			out.println("owner " + tamed.getOwner().getName().getString() + (tamed.isOrderedToSit() ? ", ordered to sit" : ""));
	}

	private void inventory() {
		Inventory inv = player().getInventory();
		for (int i = 0; i < Inventory.SIZE; i++)
			if (!inv.getItem(i).isEmpty())
				out.println((i == inv.selected ? "hand " : "slot ") + i + ": " + inv.getItem(i));
		if (!inv.offhand.isEmpty())
			out.println("offhand: " + inv.offhand);
		out.println("food " + player().getFoodData().getFoodLevel() + ", health " + player().getHealth());
	}
}
