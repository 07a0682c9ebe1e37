/*
 * On the client only, during the mod-bus menu-screen event, pairs each menu type from
 * HanewVillageModModMenus with the screen constructor the client calls when a menu of that type
 * opens. The subscriber is limited to Dist.CLIENT because screen classes exist only on the client.
 */
package jalrevik.init;

import jalrevik.client.gui.CookbooktesterScreen;
import jalrevik.client.gui.Diarybook1Screen;
import jalrevik.client.gui.HanewgiftguiScreen;
import jalrevik.client.gui.HanewinderactGUIScreen;
import jalrevik.client.gui.HanewtardingGUI2Screen;
import jalrevik.client.gui.HanewtardingGUI3Screen;
import jalrevik.client.gui.HanewtardingGUIScreen;
import jalrevik.client.gui.HanewtradingGUI4Screen;
import jalrevik.client.gui.JournalbookScreen;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class HanewVillageModModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		// Each constructor reference takes the menu, the player inventory and the title. A menu
		// type with no entry here has no screen on the client.
		event.register(HanewVillageModModMenus.HANEWINDERACT_GUI.get(), HanewinderactGUIScreen::new);
		event.register(HanewVillageModModMenus.HANEWTARDING_GUI.get(), HanewtardingGUIScreen::new);
		event.register(HanewVillageModModMenus.DIARYBOOK_1.get(), Diarybook1Screen::new);
		event.register(HanewVillageModModMenus.HANEWTARDING_GUI_2.get(), HanewtardingGUI2Screen::new);
		event.register(HanewVillageModModMenus.HANEWTARDING_GUI_3.get(), HanewtardingGUI3Screen::new);
		event.register(HanewVillageModModMenus.JOURNALBOOK.get(), JournalbookScreen::new);
		event.register(HanewVillageModModMenus.HANEWGIFTGUI.get(), HanewgiftguiScreen::new);
		event.register(HanewVillageModModMenus.HANEWTRADING_GUI_4.get(), HanewtradingGUI4Screen::new);
		event.register(HanewVillageModModMenus.COOKBOOK.get(), CookbooktesterScreen::new);
	}
}
