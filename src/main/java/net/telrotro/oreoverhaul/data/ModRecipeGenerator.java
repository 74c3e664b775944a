/*
 * Supplies recipes through Fabric's data-generation recipe provider: the single override,
 * method_10419, receives an exporter and passes it to every recipe call. Platinium ingots come
 * from two calls over a shared list of sources that differ only in one int, 200 versus 100. Every
 * other recipe is a chained class_2447 builder with three pattern rows, character-to-ingredient
 * bindings, one or two method_10429 entries and a final method_17972 that hands the result to the
 * exporter. Jade tools and armor copy the platinium shapes, with ModItems.JADE in place of the
 * ingot.
 */
package net.telrotro.oreoverhaul.data;

import java.util.List;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.minecraft.class_1802;
import net.minecraft.class_1935;
import net.minecraft.class_2444;
import net.minecraft.class_2447;
import net.minecraft.class_2960;
import net.minecraft.class_7800;
import net.telrotro.oreoverhaul.block.ModBlocks;
import net.telrotro.oreoverhaul.item.ModItems;

/**
 * Holds no instance state; everything is produced inside method_10419.
 */
public class ModRecipeGenerator extends FabricRecipeProvider {

  /**
   * Feeds both ingot calls below. List.of returns an unmodifiable list, so a new source is added
   * here, and it then reaches both calls at once.
   */
  private static final List<class_1935> PLATINIUM_SMELTABLES =
    List.of(ModItems.RAW_PLATINIUM, ModBlocks.PLATINIUM_ORE);

  /**
   * Needs no setup of its own; the output is handed straight to the superclass.
   */
  public ModRecipeGenerator(FabricDataOutput output) {
    super(output);
  }

  /**
   * Each statement below receives this exporter and builds its recipes independently of the
   * others.
   */
  @Override
  public void method_10419(Consumer<class_2444> exporter) {
    // Shares the PLATINIUM_SMELTABLES list, the output item, the 0.7f value and the group
    // "platinium_ingot" with the next call, so the int, 200 here, is what separates the two.
    method_36233(
      exporter,
      PLATINIUM_SMELTABLES,
      class_7800.field_40642,
      ModItems.PLATINIUM_INGOT,
      0.7f,
      200,
      "platinium_ingot"
    );

    // Same arguments as the call above, except method_36234 replaces method_36233 and 100 replaces
    // 200 (half). A change to the list, output, 0.7f or group should be made in both calls to keep
    // them in step.
    method_36234(
      exporter,
      PLATINIUM_SMELTABLES,
      class_7800.field_40642,
      ModItems.PLATINIUM_INGOT,
      0.7f,
      100,
      "platinium_ingot"
    );

    // Every tool follows one template: method_10436 takes the category, the result and count 1,
    // then three rows of three characters. 'S' is bound to class_1802.field_8600 and 'R' to the
    // material. Each ingredient gets a method_10429 pairing a method_32807 name with a
    // method_10426 value, and method_17972 receives an id built from method_36450 of the result.
    // Axe rows " RR", " SR", " S " use three R and two S.
    class_2447.method_10436(
      class_7800.field_40642,
      ModItems.PLATINIUM_AXE,
      1
    )
      .method_10439(" RR")
      .method_10439(" SR")
      .method_10439(" S ")
      .method_10434('S', class_1802.field_8600)
      .method_10434('R', ModItems.PLATINIUM_INGOT)
      .method_10429(
        method_32807(class_1802.field_8600),
        method_10426(class_1802.field_8600)
      )
      .method_10429(
        method_32807(ModItems.PLATINIUM_INGOT),
        method_10426(ModItems.PLATINIUM_INGOT)
      )
      .method_17972(
        exporter,
        new class_2960(method_36450(ModItems.PLATINIUM_AXE))
      );

    // A full "RRR" top row over two centred S: three ingots and two of field_8600.
    class_2447.method_10436(
      class_7800.field_40642,
      ModItems.PLATINIUM_PICKAXE,
      1
    ).method_10439("RRR")
      .method_10439(" S ")
      .method_10439(" S ")
      .method_10434('S', class_1802.field_8600)
      .method_10434('R', ModItems.PLATINIUM_INGOT)
      .method_10429(
        method_32807(class_1802.field_8600),
        method_10426(class_1802.field_8600)
      )
      .method_10429(
        method_32807(ModItems.PLATINIUM_INGOT),
        method_10426(ModItems.PLATINIUM_INGOT)
      )
      .method_17972(
        exporter,
        new class_2960(method_36450(ModItems.PLATINIUM_PICKAXE))
      );

    // One R over two S, the smallest tool pattern with a single ingot.
    class_2447.method_10436(
      class_7800.field_40642,
      ModItems.PLATINIUM_SHOVEL,
      1
    ).method_10439(" R ")
      .method_10439(" S ")
      .method_10439(" S ")
      .method_10434('S', class_1802.field_8600)
      .method_10434('R', ModItems.PLATINIUM_INGOT)
      .method_10429(
        method_32807(class_1802.field_8600),
        method_10426(class_1802.field_8600)
      )
      .method_10429(
        method_32807(ModItems.PLATINIUM_INGOT),
        method_10426(ModItems.PLATINIUM_INGOT)
      )
      .method_17972(
        exporter,
        new class_2960(method_36450(ModItems.PLATINIUM_SHOVEL))
      );

    // Two R over one S, the reverse of the shovel's counts.
    class_2447.method_10436(
      class_7800.field_40642,
      ModItems.PLATINIUM_SWORD,
      1
    ).method_10439(" R ")
      .method_10439(" R ")
      .method_10439(" S ")
      .method_10434('S', class_1802.field_8600)
      .method_10434('R', ModItems.PLATINIUM_INGOT)
      .method_10429(
        method_32807(class_1802.field_8600),
        method_10426(class_1802.field_8600)
      )
      .method_10429(
        method_32807(ModItems.PLATINIUM_INGOT),
        method_10426(ModItems.PLATINIUM_INGOT)
      )
      .method_17972(
        exporter,
        new class_2960(method_36450(ModItems.PLATINIUM_SWORD))
      );

      // Shares the top row " RR" with the axe, but its middle row is " S " rather than " SR", so
      // it takes two ingots instead of three. If either pattern is edited, keep the rows distinct,
      // or the axe and hoe would have identical rows and keys.
      class_2447.method_10436(
      class_7800.field_40642,
      ModItems.PLATINIUM_HOE,
      1
      ).method_10439(" RR")
        .method_10439(" S ")
        .method_10439(" S ")
        .method_10434('S', class_1802.field_8600)
        .method_10434('R', ModItems.PLATINIUM_INGOT)
        .method_10429(
          method_32807(class_1802.field_8600),
          method_10426(class_1802.field_8600)
        )
        .method_10429(
          method_32807(ModItems.PLATINIUM_INGOT),
          method_10426(ModItems.PLATINIUM_INGOT)
        )
        .method_17972(
          exporter,
          new class_2960(method_36450(ModItems.PLATINIUM_HOE))
        );

    // The jade tools repeat the five platinium patterns row for row. Only the 'R' binding and the
    // second method_10429 switch to ModItems.JADE, so a shape change for one material should be
    // mirrored for the other.
    class_2447.method_10436(
      class_7800.field_40642,
      ModItems.JADE_AXE,
      1
    )
      .method_10439(" RR")
      .method_10439(" SR")
      .method_10439(" S ")
      .method_10434('S', class_1802.field_8600)
      .method_10434('R', ModItems.JADE)
      .method_10429(
        method_32807(class_1802.field_8600),
        method_10426(class_1802.field_8600)
      )
      .method_10429(
        method_32807(ModItems.JADE),
        method_10426(ModItems.JADE)
      )
      .method_17972(
        exporter,
        new class_2960(method_36450(ModItems.JADE_AXE))
      );

    // Three jade across the top, with two of field_8600 below.
    class_2447.method_10436(
      class_7800.field_40642,
      ModItems.JADE_PICKAXE,
      1
    ).method_10439("RRR")
      .method_10439(" S ")
      .method_10439(" S ")
      .method_10434('S', class_1802.field_8600)
      .method_10434('R', ModItems.JADE)
      .method_10429(
        method_32807(class_1802.field_8600),
        method_10426(class_1802.field_8600)
      )
      .method_10429(
        method_32807(ModItems.JADE),
        method_10426(ModItems.JADE)
      )
      .method_17972(
        exporter,
        new class_2960(method_36450(ModItems.JADE_PICKAXE))
      );

    // One jade over two S.
    class_2447.method_10436(
      class_7800.field_40642,
      ModItems.JADE_SHOVEL,
      1
    ).method_10439(" R ")
      .method_10439(" S ")
      .method_10439(" S ")
      .method_10434('S', class_1802.field_8600)
      .method_10434('R', ModItems.JADE)
      .method_10429(
        method_32807(class_1802.field_8600),
        method_10426(class_1802.field_8600)
      )
      .method_10429(
        method_32807(ModItems.JADE),
        method_10426(ModItems.JADE)
      )
      .method_17972(
        exporter,
        new class_2960(method_36450(ModItems.JADE_SHOVEL))
      );

    // Two jade over one S.
    class_2447.method_10436(
      class_7800.field_40642,
      ModItems.JADE_SWORD,
      1
    ).method_10439(" R ")
      .method_10439(" R ")
      .method_10439(" S ")
      .method_10434('S', class_1802.field_8600)
      .method_10434('R', ModItems.JADE)
      .method_10429(
        method_32807(class_1802.field_8600),
        method_10426(class_1802.field_8600)
      )
      .method_10429(
        method_32807(ModItems.JADE),
        method_10426(ModItems.JADE)
      )
      .method_17972(
        exporter,
        new class_2960(method_36450(ModItems.JADE_SWORD))
      );

    // Two jade and two S, differing from the jade axe only in the middle row.
    class_2447.method_10436(
      class_7800.field_40642,
      ModItems.JADE_HOE,
      1
    ).method_10439(" RR")
      .method_10439(" S ")
      .method_10439(" S ")
      .method_10434('S', class_1802.field_8600)
      .method_10434('R', ModItems.JADE)
      .method_10429(
        method_32807(class_1802.field_8600),
        method_10426(class_1802.field_8600)
      )
      .method_10429(
        method_32807(ModItems.JADE),
        method_10426(ModItems.JADE)
      )
      .method_17972(
        exporter,
        new class_2960(method_36450(ModItems.JADE_HOE))
      );

    // Armor builders bind only 'R', so each carries a single method_10429, and an all-space row is
    // still passed as one of the three rows. The helmet uses five ingots in its top two rows and
    // leaves "   " as the third.
    class_2447.method_10436(
      class_7800.field_40642,
      ModItems.PLATINIUM_HELMET,
      1
    )
      .method_10439("RRR")
      .method_10439("R R")
      .method_10439("   ")
      .method_10434('R', ModItems.PLATINIUM_INGOT)
      .method_10429(
        method_32807(ModItems.PLATINIUM_INGOT),
        method_10426(ModItems.PLATINIUM_INGOT)
      )
      .method_17972(
        exporter,
        new class_2960(method_36450(ModItems.PLATINIUM_HELMET))
      );

    // "R R" on top, then two full rows: eight ingots.
    class_2447.method_10436(
      class_7800.field_40642,
      ModItems.PLATINIUM_CHESTPLATE,
      1
    )
      .method_10439("R R")
      .method_10439("RRR")
      .method_10439("RRR")
      .method_10434('R', ModItems.PLATINIUM_INGOT)
      .method_10429(
        method_32807(ModItems.PLATINIUM_INGOT),
        method_10426(ModItems.PLATINIUM_INGOT)
      )
      .method_17972(
        exporter,
        new class_2960(method_36450(ModItems.PLATINIUM_CHESTPLATE))
      );

    // A full top row, then two "R R" rows: seven ingots.
    class_2447.method_10436(
      class_7800.field_40642,
      ModItems.PLATINIUM_LEGGINGS,
      1
    )
      .method_10439("RRR")
      .method_10439("R R")
      .method_10439("R R")
      .method_10434('R', ModItems.PLATINIUM_INGOT)
      .method_10429(
        method_32807(ModItems.PLATINIUM_INGOT),
        method_10426(ModItems.PLATINIUM_INGOT)
      )
      .method_17972(
        exporter,
        new class_2960(method_36450(ModItems.PLATINIUM_LEGGINGS))
      );

    // A blank top row, then two "R R" rows: four ingots, mirroring the helmet's blank bottom row.
    class_2447.method_10436(
      class_7800.field_40642,
      ModItems.PLATINIUM_BOOTS,
      1
    )
      .method_10439("   ")
      .method_10439("R R")
      .method_10439("R R")
      .method_10434('R', ModItems.PLATINIUM_INGOT)
      .method_10429(
        method_32807(ModItems.PLATINIUM_INGOT),
        method_10426(ModItems.PLATINIUM_INGOT)
      )
      .method_17972(
        exporter,
        new class_2960(method_36450(ModItems.PLATINIUM_BOOTS))
      );

    // Jade armor repeats the platinium pieces with ModItems.JADE bound to 'R'; the helmet takes
    // five.
    class_2447.method_10436(
      class_7800.field_40642,
      ModItems.JADE_HELMET,
      1
    )
      .method_10439("RRR")
      .method_10439("R R")
      .method_10439("   ")
      .method_10434('R', ModItems.JADE)
      .method_10429(
        method_32807(ModItems.JADE),
        method_10426(ModItems.JADE)
      )
      .method_17972(
        exporter,
        new class_2960(method_36450(ModItems.JADE_HELMET))
      );

    // Eight jade, in the same shape as the platinium chestplate.
    class_2447.method_10436(
      class_7800.field_40642,
      ModItems.JADE_CHESTPLATE,
      1
    )
      .method_10439("R R")
      .method_10439("RRR")
      .method_10439("RRR")
      .method_10434('R', ModItems.JADE)
      .method_10429(
        method_32807(ModItems.JADE),
        method_10426(ModItems.JADE)
      )
      .method_17972(
        exporter,
        new class_2960(method_36450(ModItems.JADE_CHESTPLATE))
      );

    // Seven jade, in the same shape as the platinium leggings.
    class_2447.method_10436(
      class_7800.field_40642,
      ModItems.JADE_LEGGINGS,
      1
    )
      .method_10439("RRR")
      .method_10439("R R")
      .method_10439("R R")
      .method_10434('R', ModItems.JADE)
      .method_10429(
        method_32807(ModItems.JADE),
        method_10426(ModItems.JADE)
      )
      .method_17972(
        exporter,
        new class_2960(method_36450(ModItems.JADE_LEGGINGS))
      );

    // Four jade, with the top row left blank.
    class_2447.method_10436(
      class_7800.field_40642,
      ModItems.JADE_BOOTS,
      1
    )
      .method_10439("   ")
      .method_10439("R R")
      .method_10439("R R")
      .method_10434('R', ModItems.JADE)
      .method_10429(
        method_32807(ModItems.JADE),
        method_10426(ModItems.JADE)
      )
      .method_17972(
        exporter,
        new class_2960(method_36450(ModItems.JADE_BOOTS))
      );

    // Pairs ModItems.PLATINIUM_INGOT with ModBlocks.PLATINIUM_BLOCK in one call, giving each its
    // own class_7800 value (field_40634 and field_40635) instead of the field_40642 used by every
    // other recipe here.
    method_36325(
      exporter,
      class_7800.field_40634,
      ModItems.PLATINIUM_INGOT,
      class_7800.field_40635,
      ModBlocks.PLATINIUM_BLOCK
    );

    // Yields 16 of class_1802.field_8054 rather than 1. The rows "RCR", "CCC", "RCR" place four
    // ModItems.SULFUR at the corners and five of class_1802.field_8665 in the cross. Only SULFUR
    // gets a method_10429 entry. Because every id here comes from method_36450 of the result, a
    // second recipe for this same result would be built from the same value.
    class_2447.method_10436(
      class_7800.field_40642,
      class_1802.field_8054,
      16
    )
      .method_10439("RCR")
      .method_10439("CCC")
      .method_10439("RCR")
      .method_10434('R', ModItems.SULFUR)
      .method_10434('C', class_1802.field_8665)
      .method_10429(
        method_32807(ModItems.SULFUR),
        method_10426(ModItems.SULFUR)
      )
      .method_17972(
        exporter,
        new class_2960(method_36450(class_1802.field_8054))
      );
  }
}
