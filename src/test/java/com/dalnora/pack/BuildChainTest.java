package com.dalnora.pack;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;

import org.robolectric.RuntimeEnvironment;

import com.dalnora.pack.databinding.DialogNetWorkBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuildChainTest {
    @Test
    public void layoutInflatesThroughItsBinding() {
        DialogNetWorkBinding binding = DialogNetWorkBinding.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()));
        assertEquals("重试", binding.tvTry.getText().toString());
    }
}
