/*
 * One page of an intro pager. The host first sets the page data, its index and the page count
 * through the setters. The view then shows that page's texts and image, plus a next button that
 * asks IntroActivity to advance from this index. On the last page the button shows a start label,
 * or, when the activity came from settings, is dimmed and disabled.
 */
package com.ralveza.intro.intro;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ralveza.intro.R;
import com.ralveza.intro.databinding.FragmentContentBinding;
import com.ralveza.intro.intro.model.Intro;

public class ContentFragment extends Fragment {
    private int indexCurrentPage = 0;
    private int size = 0;
    private Intro intro;
    private FragmentContentBinding binding;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The binding is created once and kept, so a recreated view reuses the same view tree and
        // whatever state was set on it.
        if(binding == null)
            binding = FragmentContentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The settings flag must be read before setContentGuide runs, because it decides the
        // last-page button state.
        if(getActivity() != null && getActivity().getIntent() != null) {
            isFromSetting = getActivity().getIntent().getBooleanExtra("is_guide_come_from_setting", false);
        }

        // The typefaces are static fields of IntroActivity; a null value leaves the layout's
        // default font.
        Typeface typeface = IntroActivity.typeface;
        if (typeface != null)
            binding.tvContentGuide.setTypeface(typeface);
        Typeface typeface2 = IntroActivity.typeface2;
        if (typeface2 != null)
            binding.tvContent2Guide.setTypeface(typeface2);
        setContentGuide();
        binding.tvNextGuide.setOnClickListener(v -> {
            if (getActivity() == null) return;
            if (getActivity() instanceof IntroActivity) {
                ((IntroActivity) getActivity()).nextPage(indexCurrentPage);
            }
        });
    }

    private boolean isFromSetting = false;

    /**
     * Returns early when no Intro is set. With size 3, index 2 counts as the last page. Index 3 or
     * more still updates the button but skips the content, so the texts and image stay as they
     * were.
     */
    public void setContentGuide(){
        if (intro == null) return;

        if (indexCurrentPage >= size - 1) {
            if (isFromSetting) {
                binding.tvNextGuide.setAlpha(0.5f);
                binding.tvNextGuide.setEnabled(false);
            } else {
                binding.tvNextGuide.setText(getString(R.string.intro_start));
            }
        } else {
            binding.tvNextGuide.setAlpha(1.0f);
            binding.tvNextGuide.setEnabled(true);
            binding.tvNextGuide.setText(getString(R.string.intro_next));
        }

        if (indexCurrentPage >= size) return;
        binding.tvContentGuide.setText(getStringHtml(intro.getResDesIntro()));
        binding.tvContent2Guide.setText(getStringHtml(intro.getResDes2Intro()));
        binding.viewpagerGuide.setImageResource(intro.getImageSrc());
    }

    /**
     * Parses the string resource as HTML in compact mode, so markup in the intro texts is
     * rendered.
     */
    private Spanned getStringHtml(int stringResId) {
        return Html.fromHtml(getString(stringResId), Html.FROM_HTML_MODE_COMPACT);
    }

    public int getIndexCurrentPage() {
        return indexCurrentPage;
    }

    public Intro getIntro() {
        return intro;
    }

    public int getSize() {
        return size;
    }

    public void setIndexCurrentPage(int indexCurrentPage) {
        this.indexCurrentPage = indexCurrentPage;
    }

    public void setIntro(Intro intro) {
        this.intro = intro;
    }

    public void setSize(int size) {
        this.size = size;
    }


}
