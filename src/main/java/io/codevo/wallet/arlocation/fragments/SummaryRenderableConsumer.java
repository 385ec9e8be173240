package io.codevo.wallet.arlocation.fragments;

import com.google.ar.sceneform.rendering.ViewRenderable;

import io.codevo.wallet.arlocation.models.ARMark;

import java.util.function.Consumer;

/**
 * The app's completion action for a view renderable built for a mark. Kind 1: the summary
 * card's renderable is handed to the mark, which builds its summary node from it.
 */
public final class SummaryRenderableConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public SummaryRenderableConsumer(int kind, Object target) {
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
