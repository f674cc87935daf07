/*
 * Lays out one screen from the width, height and scale passed in. After scaling every view, it
 * stacks pnlab, pcontent and a banner pinned to the bottom, then places a centred square picture,
 * a row of buttons and two overlay dialogs. Many steps read sizes set a few steps earlier: the
 * banner's top feeds both dialogs, and pnlimage feeds the labels and the button row. Reordering
 * the steps therefore changes the result. Each name looked up must be in views, or the lookup
 * returns null and the call throws.
 */
package br.com.as2.cartaonamorados.designerscripts;

public class LS_cartao {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues originalSize, java.util.Map designScriptVariants,
java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// Scaling runs before the explicit sizes, so each later setter overrides the scaled value for its
// view.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pnlab").vw.setWidth((int)((100d / 100 * width)));
views.get("pcontent").vw.setLeft((int)(0));
views.get("pcontent").vw.setWidth((int)((100d / 100 * width) - 0));
// pcontent starts right under pnlab, using whatever height scaling left pnlab with.
views.get("pcontent").vw.setTop((int)(views.get("pnlab").vw.getHeight()));
views.get("pcontent").vw.setHeight((int)((100d / 100 * height) - (views.get("pnlab").vw.getHeight())));
views.get("pbanner").vw.setLeft((int)(0));
views.get("pbanner").vw.setWidth((int)((100d / 100 * width) - 0));
// taller banner on large screens
if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()<6.9) { 
views.get("pbanner").vw.setHeight((int)((60d * scale)));
}else {
views.get("pbanner").vw.setHeight((int)((92d * scale)));
};
// The banner is pinned to the bottom: with height 800 and a 120-pixel banner its top is 680. This
// needs the height chosen just above.
views.get("pbanner").vw.setTop((int)((100d / 100 * height) - (views.get("pbanner").vw.getHeight())));
// A square at 94% of the width, centred: width 480 gives 451 (truncated from 451.2), and left is
// 240 - 225 = 15, the halving being integer division.
views.get("pnlimage").vw.setWidth((int)((94d / 100 * width)));
views.get("pnlimage").vw.setHeight((int)((views.get("pnlimage").vw.getWidth())));
views.get("pnlimage").vw.setLeft((int)((50d / 100 * width) - (views.get("pnlimage").vw.getWidth() / 2)));
views.get("pnlimage").vw.setTop((int)((5d * scale)));
views.get("imgvmain").vw.setWidth((int)((views.get("pnlimage").vw.getWidth())));
views.get("imgvmain").vw.setHeight((int)((views.get("pnlimage").vw.getHeight())));
views.get("img1").vw.setWidth((int)((views.get("pnlimage").vw.getWidth())));
views.get("img1").vw.setHeight((int)((views.get("pnlimage").vw.getHeight())));
// Only pnlimage's size is used, not its position. lbsite sits at the bottom-right corner of that
// size, with a gap of 2% of the width on the right.
views.get("lbsite").vw.setLeft((int)((views.get("pnlimage").vw.getWidth())-(2d / 100 * width)-(views.get("lbsite").vw.getWidth())));
views.get("lbsite").vw.setTop((int)((views.get("pnlimage").vw.getHeight())-(views.get("lbsite").vw.getHeight())));
views.get("lbtxtmensagem").vw.setLeft((int)((2d / 100 * width)));
views.get("lbtxtmensagem").vw.setWidth((int)((views.get("pnlimage").vw.getWidth())-(2d / 100 * width)-(2d / 100 * width)));
views.get("lbtxtmensagem").vw.setTop((int)((2d / 100 * height)));
views.get("pnlbotoes").vw.setLeft((int)((50d / 100 * width) - (views.get("pnlbotoes").vw.getWidth() / 2)));
// Vertically centres pnlbotoes in the space between pnlimage's bottom and pcontent's height. With
// pcontent 740, pnlimage bottom 461 and pnlbotoes 100, the top is (740 - 461 - 100) / 2 + 461 =
// 550.
views.get("pnlbotoes").vw.setTop((int)(( views.get("pcontent").vw.getHeight() - (views.get("pnlimage").vw.getTop() + views.get("pnlimage").vw.getHeight() ) - views.get("pnlbotoes").vw.getHeight()) / (double)2 + (views.get("pnlimage").vw.getTop() + views.get("pnlimage").vw.getHeight())));
views.get("lbcompartilha").vw.setLeft((int)((views.get("pnlbtncomp").vw.getLeft())));
// Left plus width minus left reduces to pnlbtncomp's width, so the label spans exactly that
// button.
views.get("lbcompartilha").vw.setWidth((int)((views.get("pnlbtncomp").vw.getLeft() + views.get("pnlbtncomp").vw.getWidth() - views.get("pnlbtncomp").vw.getLeft())));
views.get("pdialogo").vw.setWidth((int)((100d / 100 * width)));
views.get("pdialogo").vw.setTop((int)(0));
// pdialogo runs from the top down to the banner, so it never covers the banner. The banner's top
// must already be set.
views.get("pdialogo").vw.setHeight((int)((views.get("pbanner").vw.getTop())-0));
views.get("pcustom").vw.setTop((int)((1d / 100 * height)));
views.get("pcustom").vw.setHeight((int)(views.get("pdialogo").vw.getHeight()-(1d / 100 * height)-(1d / 100 * height)));
views.get("pcustom").vw.setLeft((int)((5d / 100 * width)));
// Spans from 5% to 95% of the width, i.e. 90% wide.
views.get("pcustom").vw.setWidth((int)((95d / 100 * width)-(5d / 100 * width)));
views.get("pnlsepara").vw.setLeft((int)((3d * scale)));
views.get("pnlsepara").vw.setWidth((int)(views.get("pcustom").vw.getWidth()-(3d * scale)-(3d * scale)));
views.get("ptexto").vw.setWidth((int)(views.get("pcustom").vw.getWidth()-(20d * scale)));
views.get("edtmsg").vw.setWidth((int)((views.get("ptexto").vw.getWidth())));
views.get("edtmsg").vw.setHeight((int)((views.get("ptexto").vw.getHeight())));
views.get("btnalinha").vw.setLeft((int)((views.get("ptexto").vw.getLeft() + views.get("ptexto").vw.getWidth() - views.get("btnalinha").vw.getWidth())));
views.get("lbalinha").vw.setLeft((int)((views.get("btnalinha").vw.getLeft())));
views.get("ivbtna").vw.setTop((int)((views.get("btnalinha").vw.getTop()+(5d * scale))));
// ivbtna is a square inset 5 * scale from btnalinha's top and bottom and centred across it. A
// 100-high button at scale 2 gives an 80-pixel icon placed at the button's left + 50 - 40.
views.get("ivbtna").vw.setHeight((int)(((views.get("btnalinha").vw.getTop() + views.get("btnalinha").vw.getHeight())-(5d * scale)-(views.get("btnalinha").vw.getTop()+(5d * scale)))));
views.get("ivbtna").vw.setWidth((int)((views.get("ivbtna").vw.getHeight())));
views.get("ivbtna").vw.setLeft((int)((views.get("btnalinha").vw.getLeft())+((views.get("btnalinha").vw.getWidth() / (double)2))-(views.get("ivbtna").vw.getWidth() / 2)));
// btnfonte is centred in the gap between btnup's right edge and btnalinha's left edge, so it
// relies on btnalinha having been moved first.
views.get("btnfonte").vw.setLeft((int)((views.get("btnup").vw.getLeft() + views.get("btnup").vw.getWidth() + (views.get("btnalinha").vw.getLeft() - (views.get("btnup").vw.getLeft() + views.get("btnup").vw.getWidth())) / (double)2 - (views.get("btnfonte").vw.getWidth() / 2))));
views.get("lbtipofonte").vw.setLeft((int)((views.get("btnfonte").vw.getLeft())));
views.get("lbtipofonte").vw.setWidth((int)((views.get("btnfonte").vw.getLeft() + views.get("btnfonte").vw.getWidth() - views.get("btnfonte").vw.getLeft())));
views.get("btncancelar1").vw.setLeft((int)((7d * scale)));
// Cancel and confirm split pcustom into halves near its bottom edge. For width 432 and scale 2,
// cancel sits at 14 and is 202 wide, and confirm sits at 230 and is 188 wide, leaving 14 on the
// right.
views.get("btncancelar1").vw.setWidth((int)((views.get("pcustom").vw.getWidth() / (double)2)-(7d * scale)));
views.get("btncancelar1").vw.setTop((int)(views.get("pcustom").vw.getHeight()-(7d * scale)-views.get("btncancelar1").vw.getHeight()));
views.get("btnconfirmar2").vw.setLeft((int)((views.get("pcustom").vw.getWidth() / (double)2)+(7d * scale)));
views.get("btnconfirmar2").vw.setWidth((int)((views.get("pcustom").vw.getWidth() / (double)2)-(14d * scale)));
views.get("btnconfirmar2").vw.setTop((int)(views.get("pcustom").vw.getHeight()-(7d * scale)-views.get("btnconfirmar2").vw.getHeight()));
views.get("lbajuste").vw.setLeft((int)((10d * scale)));
views.get("lbajuste").vw.setWidth((int)(views.get("pcustom").vw.getWidth()-(10d * scale)-(10d * scale)));
views.get("pdialogoimg").vw.setWidth((int)((100d / 100 * width)));
views.get("pdialogoimg").vw.setTop((int)(0));
views.get("pdialogoimg").vw.setHeight((int)((views.get("pbanner").vw.getTop())-0));
// The centre of pcustomimg sits at 70% of the dialog's height, e.g. 476 for a 680-high dialog,
// using the height that scaling gave pcustomimg.
views.get("pcustomimg").vw.setTop((int)((views.get("pdialogoimg").vw.getHeight() * 0.7)-(views.get("pcustomimg").vw.getHeight() / 2)));
views.get("pcustomimg").vw.setLeft((int)((5d / 100 * width)));
views.get("pcustomimg").vw.setWidth((int)((95d / 100 * width)-(5d / 100 * width)));
views.get("pnlseparaimg").vw.setLeft((int)((3d * scale)));
views.get("pnlseparaimg").vw.setWidth((int)(views.get("pcustomimg").vw.getWidth()-(3d * scale)-(3d * scale)));
views.get("lbajustaimg").vw.setLeft((int)((10d * scale)));
views.get("lbajustaimg").vw.setWidth((int)(views.get("pcustomimg").vw.getWidth()-(10d * scale)-(10d * scale)));
views.get("btnfotos").vw.setLeft((int)((10d * scale)));
// The image dialog's label and three buttons share one column, inset 10 * scale from each side.
views.get("btnfotos").vw.setWidth((int)(views.get("pcustomimg").vw.getWidth()-(10d * scale)-(10d * scale)));
views.get("btninverteimg").vw.setLeft((int)((10d * scale)));
views.get("btninverteimg").vw.setWidth((int)(views.get("pcustomimg").vw.getWidth()-(10d * scale)-(10d * scale)));
views.get("btnfechaimg").vw.setLeft((int)((10d * scale)));
views.get("btnfechaimg").vw.setWidth((int)(views.get("pcustomimg").vw.getWidth()-(10d * scale)-(10d * scale)));
return;
}
}
