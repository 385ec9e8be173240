/*
 * Maps a card type to its visual resources. getThemeResources returns an Insets of four resource
 * ids for a scheme id string, and applyTheme sets the matching theme on a Context. Both switch
 * over the card type and fall back to a default branch for any type not listed.
 */
package io.codevo.wallet.common.util;

import android.content.Context;

import app.common.geometry.Insets;
import app.cards6.CardType2;

public final class ThemeUtils
{

    /**
     * The string is first resolved by CardUtils.getCardType. Every branch, including default,
     * assigns resources, so the result is never null.
     */
    public static Insets getThemeResources(String cardSchemeId)
    {
        Insets resources;

        switch (CardUtils.getCardType(cardSchemeId))
        {
            case ADIOS:
                // Every case passes four literal resource ids in the same order. They must stay in
                // step with the app's resources.
                resources = new Insets(2131034171, 2131034176, 2131165882, 2131165527);
                break;
            case ADIOS_PREMIUM:
                resources = new Insets(2131034172, 2131034177, 2131165883, 2131165528);
                break;
            case CRYSTAL:
                resources = new Insets(2131034174, 2131034179, 2131165885, 2131165530);
                break;
            case FENERBAHCE:
                resources = new Insets(2131034200, 2131034180, 2131165886, 2131165531);
                break;
            case FENERCLUSIVE:
                resources = new Insets(2131034201, 2131034181, 2131165887, 2131165532);
                break;
            case KOC_AILEM:
                resources = new Insets(2131034202, 2131034182, 2131165888, 2131165533);
                break;
            case OPET:
                resources = new Insets(2131034229, 2131034184, 2131165890, 2131165535);
                break;
            case PLAY:
                resources = new Insets(2131034230, 2131034185, 2131165891, 2131165536);
                break;
            case TAKSITCI:
                resources = new Insets(2131034236, 2131034191, 2131165892, 2131165537);
                break;
            case TL_CARD:
                resources = new Insets(2131034231, 2131034186, 2131165893, 2131165538);
                break;
            case TL_CARD_BIZIM:
                // TL_CARD_BIZIM, TL_CARD_METRO and TL_CARD_TRIO share the first, second and fourth
                // ids and differ only in the third.
                resources = new Insets(2131034228, 2131034183, 2131165884, 2131165534);
                break;
            case TL_CARD_METRO:
                resources = new Insets(2131034228, 2131034183, 2131165889, 2131165534);
                break;
            case TL_CARD_TRIO:
                resources = new Insets(2131034228, 2131034183, 2131165899, 2131165534);
                break;
            case TL_CARD_BUSINESS:
                resources = new Insets(2131034232, 2131034187, 2131165894, 2131165539);
                break;
            case TL_CARD_KOC_AILEM:
                // Shares its first two ids with KOC_AILEM but has its own third and fourth.
                resources = new Insets(2131034202, 2131034182, 2131165895, 2131165540);
                break;
            case TL_CARD_PLATINUM:
                resources = new Insets(2131034234, 2131034189, 2131165896, 2131165541);
                break;
            case TL_CARD_PLAY:
                resources = new Insets(2131034235, 2131034190, 2131165897, 2131165542);
                break;
            case TL_CARD_TMO:
                resources = new Insets(2131034237, 2131034192, 2131165898, 2131165543);
                break;
            case WORLD:
                // WORLD and the default branch build identical Insets, so an unlisted type looks
                // like WORLD.
                resources = new Insets(2131034170, 2131034175, 2131165901, 2131165546);
                break;
            case WORLD_BUSINESS:
                resources = new Insets(2131034240, 2131034195, 2131165902, 2131165547);
                break;
            case WORLD_EKO:
                resources = new Insets(2131034242, 2131034197, 2131165903, 2131165549);
                break;
            case WORLD_GOLD:
                resources = new Insets(2131034243, 2131034198, 2131165904, 2131165550);
                break;
            case WORLD_PLATINUM:
                resources = new Insets(2131034244, 2131034199, 2131165905, 2131165551);
                break;
            // VERIMLI and TL_CARD_VERIMLI fall through to one shared entry.
            case VERIMLI:
            case TL_CARD_VERIMLI:
                resources = new Insets(2131034239, 2131034194, 2131165900, 2131165545);
                break;
            default:
                resources = new Insets(2131034170, 2131034175, 2131165901, 2131165546);
                break;

        }

        return resources;
    }

    /**
     * Switching on a null enum throws NullPointerException. A theme only affects views created
     * after setTheme, so call this before the context inflates its views.
     */
    public static void applyTheme(Context context , CardType2 cardSchemeId)
    {
        switch (cardSchemeId)
        {
            case WORLD_EKO:
                context.setTheme(2131886123);
                break;
            case ADIOS_PREMIUM:  
                context.setTheme(2131886100);
                break;
            case CRYSTAL:  
                context.setTheme(2131886102);
                break;
            case ADIOS:  
                context.setTheme(2131886099);
                break;
            case TAKSITCI: 
                context.setTheme(2131886115);
                break;
            case TL_CARD:  
                context.setTheme(2131886110);
                break;
            case WORLD_BUSINESS:  
                context.setTheme(2131886121);
                break;
            case FENERBAHCE:  
                context.setTheme(2131886103);
                break;
            case WORLD_GOLD:  
                context.setTheme(2131886124);
                break;
            case WORLD_PLATINUM: 
                context.setTheme(2131886125);
                break;
            case TL_CARD_BUSINESS:  
                context.setTheme(2131886111);
                break;
            case OPET:  
                context.setTheme(2131886107);
                break;
            case KOC_AILEM:  
                context.setTheme(2131886105);
                break;
            case FENERCLUSIVE:  
                context.setTheme(2131886104);
                break;
            case PLAY:  
                context.setTheme(2131886108);
                break;
            case TL_CARD_PLAY:  
                context.setTheme(2131886114);
                break;
            case TL_CARD_PLATINUM:  
                context.setTheme(2131886113);
                break;
            case TL_CARD_KOC_AILEM:  
                context.setTheme(2131886112);
                break;
            // These three variants share one theme, just as they share most of their ids in
            // getThemeResources.
            case TL_CARD_METRO:  
            case TL_CARD_BIZIM:  
            case TL_CARD_TRIO:  
                context.setTheme(2131886106);
                break;
            case TL_CARD_TMO: 
                context.setTheme(2131886116);
                break;
            case VERIMLI:
            case TL_CARD_VERIMLI:
                context.setTheme(2131886119);
                break;
            case KOCTAS_USTABILIR:
                context.setTheme(2131886118);
                break;
            // WORLD has no case here, so it lands in this default branch along with every other
            // unlisted type.
            default:
                context.setTheme(2131886120);
                break;
        }
    }
}
