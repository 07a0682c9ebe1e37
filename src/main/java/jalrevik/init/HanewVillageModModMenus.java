/*
 * Creates a deferred registry of menu types in the jalrevik namespace and adds nine entries, each
 * built by IForgeMenuType.create from a menu constructor reference. The RegistryObject fields are
 * only handles: REGISTRY must be registered on the mod event bus before registration runs, and
 * calling get() on a field earlier fails because no value is bound yet.
 */
package jalrevik.init;

import jalrevik.world.inventory.CookbooktesterMenu;
import jalrevik.world.inventory.Diarybook1Menu;
import jalrevik.world.inventory.HanewgiftguiMenu;
import jalrevik.world.inventory.HanewinderactGUIMenu;
import jalrevik.world.inventory.HanewtardingGUI2Menu;
import jalrevik.world.inventory.HanewtardingGUI3Menu;
import jalrevik.world.inventory.HanewtardingGUIMenu;
import jalrevik.world.inventory.HanewtradingGUI4Menu;
import jalrevik.world.inventory.JournalbookMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class HanewVillageModModMenus {
	/**
	 * All ids below live under the "jalrevik" namespace; renaming one breaks worlds and
	 * screens bound to the old id.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "jalrevik");
	/**
	 * IForgeMenuType.create takes a factory that receives the window id, the player inventory and
	 * a FriendlyByteBuf, so every menu class referenced here needs a constructor of that shape.
	 * The buffer carries any extra data the server writes when it opens the menu.
	 */
	public static final RegistryObject<MenuType<HanewinderactGUIMenu>> HANEWINDERACT_GUI = REGISTRY.register("hanewinderact_gui", () -> IForgeMenuType.create(HanewinderactGUIMenu::new));
	public static final RegistryObject<MenuType<HanewtardingGUIMenu>> HANEWTARDING_GUI = REGISTRY.register("hanewtarding_gui", () -> IForgeMenuType.create(HanewtardingGUIMenu::new));
	public static final RegistryObject<MenuType<Diarybook1Menu>> DIARYBOOK_1 = REGISTRY.register("diarybook_1", () -> IForgeMenuType.create(Diarybook1Menu::new));
	public static final RegistryObject<MenuType<HanewtardingGUI2Menu>> HANEWTARDING_GUI_2 = REGISTRY.register("hanewtarding_gui_2", () -> IForgeMenuType.create(HanewtardingGUI2Menu::new));
	public static final RegistryObject<MenuType<HanewtardingGUI3Menu>> HANEWTARDING_GUI_3 = REGISTRY.register("hanewtarding_gui_3", () -> IForgeMenuType.create(HanewtardingGUI3Menu::new));
	public static final RegistryObject<MenuType<JournalbookMenu>> JOURNALBOOK = REGISTRY.register("journalbook", () -> IForgeMenuType.create(JournalbookMenu::new));
	public static final RegistryObject<MenuType<HanewgiftguiMenu>> HANEWGIFTGUI = REGISTRY.register("hanewgiftgui", () -> IForgeMenuType.create(HanewgiftguiMenu::new));
	public static final RegistryObject<MenuType<HanewtradingGUI4Menu>> HANEWTRADING_GUI_4 = REGISTRY.register("hanewtrading_gui_4", () -> IForgeMenuType.create(HanewtradingGUI4Menu::new));
	/**
	 * The id cookbook differs from the class name CookbooktesterMenu, so any lookup of this menu
	 * by id must use cookbook.
	 */
	public static final RegistryObject<MenuType<CookbooktesterMenu>> COOKBOOK = REGISTRY.register("cookbook", () -> IForgeMenuType.create(CookbooktesterMenu::new));
}
