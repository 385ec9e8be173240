package com.google.ar.sceneform.rendering;

import io.codevo.wallet.arlocation.models.ARMark;

import java.util.function.Consumer;

/**
 * The app's completion action for a view renderable built for a mark (kept under the name and
 * package its callers use). Kind 1: the summary card's renderable is handed to the mark, which
 * builds its summary node from it.
 */
public final class B_2 implements Consumer {
    public final int kind;
    public final Object target;

    public B_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object result) {
        switch (this.kind) {
            case 1:
                ((ARMark) this.target).setSummaryRenderable((ViewRenderable) result);
                break;
        }
    }
}
