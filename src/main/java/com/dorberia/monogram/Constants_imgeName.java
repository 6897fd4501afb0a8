/*
 * Lists, per category, two parallel arrays of drawable ids, where callers index both with the same
 * grid position. The small image at position n therefore opens the full-size image at index n of
 * its partner array. These are instance fields, so each new Constants_imgeName builds fresh
 * arrays, and the tests create one whenever they compare.
 */
package com.dorberia.monogram;

/**
 * Drawable ids of each category's patterns: the small arrays fill the grid, and the full-size
 * arrays, in the same order and of the same length, are opened in the editor.
 */
public class Constants_imgeName {

	/**
	 * The tests pair these arrays, named without a category word, with the spinner's second entry,
	 * "Abstract".
	 */
	int[] str_imgName_small		= { R.drawable.abstract_1_small, R.drawable.abstract_2_small };
	int[] str_imgName			= { R.drawable.abstract_1, R.drawable.abstract_2 };

	int[] str_imganimal_small	= { R.drawable.animal_1_small, R.drawable.animal_2_small };
	int[] str_imganimal			= { R.drawable.animal_1, R.drawable.animal_2 };

	int[] str_imgcreative_small	= { R.drawable.creative_1_small, R.drawable.creative_2_small };
	int[] str_imgcreative		= { R.drawable.creative_1, R.drawable.creative_2 };

	int[] str_imgfloral_small	= { R.drawable.floral_1_small, R.drawable.floral_2_small };
	int[] str_imgfloral			= { R.drawable.floral_1, R.drawable.floral_2 };

	int[] str_imgflower_small	= { R.drawable.flower_1_small, R.drawable.flower_2_small };
	int[] str_imgflower			= { R.drawable.flower_1, R.drawable.flower_2 };

	int[] str_imgkids_small		= { R.drawable.kids_1_small, R.drawable.kids_2_small };
	int[] str_imgkids			= { R.drawable.kids_1, R.drawable.kids_2 };

	int[] str_imglove_small		= { R.drawable.love_1_small, R.drawable.love_2_small };
	int[] str_imglove			= { R.drawable.love_1, R.drawable.love_2 };

	/**
	 * Monogram is the spinner's first entry and the grid shown at launch, though its pair is
	 * declared eighth here.
	 */
	int[] str_imgmonogram_small	= { R.drawable.monogram_1_small, R.drawable.monogram_2_small };
	int[] str_imgmonogram		= { R.drawable.monogram_1, R.drawable.monogram_2 };

	int[] str_imgvintage_small	= { R.drawable.vintage_1_small, R.drawable.vintage_2_small };
	int[] str_imgvintage		= { R.drawable.vintage_1, R.drawable.vintage_2 };
}
