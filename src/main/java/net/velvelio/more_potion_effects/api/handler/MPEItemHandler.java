/*
 * Rewrites the first tooltip entry when its text is still a raw vanilla key for a lingering
 * potion, splash potion, tipped arrow or plain potion. The part after the key prefix becomes a key
 * under effect.more_potion_effects, is resolved with Component.m_237115_, and is wrapped in a
 * Chinese or English item name. Tooltips whose first entry matches none of the prefixes are left
 * as they are.
 */
package net.velvelio.more_potion_effects.api.handler;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;

public class MPEItemHandler {
    public static void onItemToolTipHandler(ItemTooltipEvent event) {
        // An empty tooltip has no first entry to read or replace, so the handler returns early.
        if(event.getToolTip().isEmpty()){
            return;
        }
        Component line = event.getToolTip().get(0);
        String originalText =line.getString();
        // lang is only tested for a "zh" prefix, so every Chinese language code gets the Chinese
        // wording and any other value gets English.
        String lang = Minecraft.m_91087_().f_91066_.f_92075_;
        if(originalText.startsWith("item.minecraft.lingering_potion.effect.")){
            // For example, item.minecraft.lingering_potion.effect.kinetic gives effectName kinetic
            // and newKey effect.more_potion_effects.kinetic. Note that replace strips every
            // occurrence of the prefix, not only the leading one.
            String effectName = originalText.replace("item.minecraft.lingering_potion.effect.", "");
            String newKey = "effect.more_potion_effects."+effectName;
            String potionName;
            if(lang.startsWith("zh")) {
                potionName = "滞留型"+Component.m_237115_(newKey).getString()+"药水";
            }else{
                potionName = "Lingering Potion of "+Component.m_237115_(newKey).getString();
            }
            // Only the first entry is replaced, and the style of the old line is passed on through
            // m_130948_. Later tooltip lines are not touched.
            event.getToolTip().set(0,Component.m_237113_(potionName).m_130948_(line.m_7383_()));
        }else if(originalText.startsWith("item.minecraft.splash_potion.effect.")){
            String effectName = originalText.replace("item.minecraft.splash_potion.effect.", "");
            String newKey = "effect.more_potion_effects."+effectName;
            String potionName;
            if(lang.startsWith("zh")) {
                potionName = "喷溅型"+Component.m_237115_(newKey).getString()+"药水";
            }else{
                potionName = "Splash Potion of "+Component.m_237115_(newKey).getString();
            }
            event.getToolTip().set(0, Component.m_237113_(potionName).m_130948_(line.m_7383_()));
        }else if(originalText.startsWith("item.minecraft.tipped_arrow.effect.")){
            String effectName = originalText.replace("item.minecraft.tipped_arrow.effect.", "");
            String newKey = "effect.more_potion_effects."+effectName;
            String potionName;
            if(lang.startsWith("zh")) {
                // The Chinese arrow name puts the effect first with an arrow suffix and no potion
                // word.
                potionName = Component.m_237115_(newKey).getString()+"之箭";
            }else{
                potionName = "Arrow of "+Component.m_237115_(newKey).getString();
            }
            event.getToolTip().set(0, Component.m_237113_(potionName).m_130948_(line.m_7383_()));
        }
        else if(originalText.startsWith("item.minecraft.potion.effect.")){
            // None of the other three prefixes begins with this one, so checking it last does not
            // change which branch matches.
            String effectName = originalText.replace("item.minecraft.potion.effect.", "");
            String newKey = "effect.more_potion_effects."+effectName;
            String potionName;
            if(lang.startsWith("zh")) {
                potionName = Component.m_237115_(newKey).getString()+"药水";
            }else{
                potionName ="Potion of "+ Component.m_237115_(newKey).getString();
            }
            event.getToolTip().set(0, Component.m_237113_(potionName).m_130948_(line.m_7383_()));
        }
    }
}
