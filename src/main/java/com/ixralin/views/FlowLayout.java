/*
 * ViewGroup that places visible children left to right and wraps to a new row when the next child
 * would pass the available width. onMeasure computes the wrapped height and stores the tallest row
 * height in mHeight. onLayout then reuses mHeight as the step between rows, so layout depends on a
 * prior measure pass. Gaps between children come from PAD_H and PAD_V, which are set from XML
 * attributes or default to zero.
 */
package com.ixralin.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.ixralin.R;

public class FlowLayout extends ViewGroup
{

	private int mHeight;

	/**
	 * The space between the views horizontally,
	 */
	private int PAD_H;

	/**
	 * The space between the views vertically
	 */
	private int PAD_V;

	//-------------------------------------------------------------------
	//  mandatory constructors.
	//-------------------------------------------------------------------

	public FlowLayout( Context ctx )
	{
		super( ctx );
		this.setPaddings( 0, 0 );
	}

	/**
	 * Set the padding
	 *
	 * @param vertical   vertical padding
	 * @param horizontal horizontal padding
	 */
	protected void setPaddings( int vertical, int horizontal )
	{
		PAD_H = horizontal;
		PAD_V = vertical;
	}

	protected void setPaddings( Context ctx, AttributeSet attrs )
	{
		// Values are read as strings and parsed with Integer.parseInt, so a non-integer value
		// throws NumberFormatException, while a missing one becomes zero.
		TypedArray a = ctx.obtainStyledAttributes( attrs, R.styleable.FlowLayout);
		// attribute indices: 2 = horizontal padding, 3 = vertical padding
		try
		{
			String horizontal = a.getString( 2 );
			String vertical = a.getString( 3 );
			if ( horizontal != null && vertical != null )
			{
				this.setPaddings( Integer.parseInt( vertical ), Integer.parseInt( horizontal ) );
			}
			else
				this.setPaddings( vertical == null ? 0 : Integer.parseInt( vertical ), horizontal == null ? 0 : Integer.parseInt( horizontal ) );
		}
		finally
		{
			// The TypedArray is recycled even when parsing throws.
			a.recycle();
		}
	}

	public FlowLayout( Context ctx, AttributeSet attrs )
	{
		super( ctx, attrs );
		this.setPaddings( ctx, attrs );
	}

	public FlowLayout( Context ctx, AttributeSet attrs, int defStyle )
	{
		super( ctx, attrs, defStyle );
		this.setPaddings( ctx, attrs );
	}


	//-------------------------------------------------------------------
	//  onMeasure()
	//-------------------------------------------------------------------
	@Override
	protected void onMeasure( int widthMeasureSpec, int heightMeasureSpec )
	{
		// Available width excludes left and right padding, and this same value is later passed to
		// setMeasuredDimension.
		int width = MeasureSpec.getSize( widthMeasureSpec ) - getPaddingLeft() - getPaddingRight();
		int height = MeasureSpec.getSize( heightMeasureSpec ) - getPaddingTop() - getPaddingBottom();
		int count = getChildCount();
		int line_height = 0;
		int xpos = getPaddingLeft();
		int ypos = getPaddingTop();
		int childHeightMeasureSpec;

		// Under AT_MOST, children are capped at the available height; in the other modes they are
		// measured without a height limit.
		if ( MeasureSpec.getMode( heightMeasureSpec ) == MeasureSpec.AT_MOST )
		{
			childHeightMeasureSpec = MeasureSpec.makeMeasureSpec( height, MeasureSpec.AT_MOST );
		}
		else
		{
			childHeightMeasureSpec = MeasureSpec.makeMeasureSpec( 0, MeasureSpec.UNSPECIFIED );
		}

		mHeight = 0;
		for ( int i = 0; i < count; i++ )
		{
			View child = getChildAt( i );
			if ( child.getVisibility() != GONE )
			{
				child.measure( MeasureSpec.makeMeasureSpec( width, MeasureSpec.AT_MOST ), childHeightMeasureSpec );
				int childw = child.getMeasuredWidth();
				// line_height is never reset between rows, so it and mHeight hold the tallest
				// child plus PAD_V seen so far; for example, heights 20 then 30 with PAD_V 4 give
				// 34.
				line_height = Math.max( line_height, child.getMeasuredHeight() + PAD_V );
				mHeight = Math.max( mHeight, line_height );
				// With zero left padding, width 100, PAD_H 10 and three children 40 wide, xpos
				// goes from 0 to 50 to 100, so the third child wraps.
				if ( xpos + childw > width )
				{
					xpos = getPaddingLeft();
					ypos += mHeight;
				}

				xpos += childw + PAD_H;
			}
		}
		// UNSPECIFIED takes the content height, AT_MOST takes it only when smaller than the limit,
		// and EXACTLY keeps the given size.
		if ( MeasureSpec.getMode( heightMeasureSpec ) == MeasureSpec.UNSPECIFIED )
		{
			height = ypos + mHeight;

		}
		else if ( MeasureSpec.getMode( heightMeasureSpec ) == MeasureSpec.AT_MOST )
		{
			if ( ypos + mHeight < height )
			{
				height = ypos + mHeight;
			}
		}
		// Five extra pixels are added in every mode, including EXACTLY.
		height += 5;
		setMeasuredDimension( width, height );
	}

	@Override
	protected void onLayout( boolean changed, int l, int t, int r, int b )
	{
		final int count = getChildCount();
		// Wrapping here compares against the full assigned width r - l, not the padding-reduced
		// width used during measure.
		final int width = r - l;

		int xpos = getPaddingLeft();
		int ypos = getPaddingTop();

		for ( int i = 0; i < count; i++ )
		{
			final View child = getChildAt( i );
			if ( child.getVisibility() != GONE )
			{
				final int childw = child.getMeasuredWidth();
				final int childh = child.getMeasuredHeight();

				if ( xpos + childw > width )
				{
					xpos = getPaddingLeft();
					// Rows advance by mHeight from the last measure pass, so every row gets the
					// same step; children keep their measured height and are top-aligned within
					// it.
					ypos += mHeight;
				}
				child.layout( xpos, ypos, xpos + childw, ypos + childh );
				xpos += childw + PAD_H;
			}
		}
	}
}
